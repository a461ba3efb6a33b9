# Stand-in for the magazine's site: its list and pages from magazines.json.
import json, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl, urlsplit

DATA = json.load(open(sys.path[0] + '/magazines.json', encoding='utf-8'))


class site(BaseHTTPRequestHandler):
	def do_GET(self):
		query = dict(parse_qsl(urlsplit(self.path).query))
		act = query.get('act')
		pages = DATA['pages'].get(query.get('magazine_id'))
		if act == 'magazine_list':
			body, kind = json.dumps({'magazine': DATA['magazine']}, ensure_ascii=False), 'application/json'
		elif act == 'magazine_pages' and pages:
			body, kind = ''.join('<p>%s</p>' % p for p in pages), 'text/html'
		else:
			return self.send_error(404)
		self.send_response(200)
		self.send_header('Content-Type', kind + '; charset=utf-8')
		self.end_headers()
		self.wfile.write(body.encode())


HTTPServer(('localhost', int(sys.argv[1])), site).serve_forever()
