// Stand-in for the U8 update server (getGameVersion), also reached as a proxy.
const [port, appKey, version, packetPath] = process.argv.slice(2);
require('http').createServer((req, res) => {
  const url = new URL(req.url, 'http://localhost'), query = url.searchParams;
  const sign = require('crypto').createHash('md5').update('channelID=' + query.get('channelID') + appKey).digest('hex');
  const ok = url.pathname == '/sdk-server/user/getGameVersion' && query.get('sign') == sign;
  res.end(JSON.stringify(ok ? { state: 1, data: { version: +version, packetPath } } : { state: 0 }));
}).listen(port, () => console.log('listening on ' + port));
