// Stand-in for the app's backend: a replacement written for tests and the start command, not the
// real server. One HTTPS server answers three host names (chatserver.example: the JSON API and
// uploads; chat-server.example: socket.io; updates.example: the APK download). State lives in
// memory, seeded from data.json at start. Run stubs/prepare.sh first (certificate and APK).
'use strict';
const fs = require('fs');
const path = require('path');
const https = require('https');
const crypto = require('crypto');
const { Server } = require('socket.io');

const ROOT = path.resolve(__dirname, '..');
const OUT = path.join(ROOT, 'target', 'stub');
const PORT = Number(process.env.PORT || 443);

const state = JSON.parse(fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8'));
const apk = fs.readFileSync(path.join(OUT, 'update.apk'));
const apkSha256 = crypto.createHash('sha256').update(apk).digest('hex');
const tokens = new Set();
const uploads = new Map(); // name -> {type, bytes}
let uploadCount = 0;
let touchCount = 0; // orders conversations touched within the same second

// ---- helpers ----

const now = () => new Date().toISOString().slice(0, 19).replace('T', ' ');
const findUser = (id) => state.users.find((u) => String(u.id) === String(id));

class HttpError extends Error {
  constructor(status, message) { super(message); this.status = status; }
}

function send(res, status, body, type = 'application/json; charset=utf-8') {
  const data = Buffer.isBuffer(body) ? body : Buffer.from(typeof body === 'string' ? body : JSON.stringify(body));
  res.writeHead(status, { 'Content-Type': type, 'Content-Length': data.length });
  res.end(data);
}

function readBody(req) {
  return new Promise((resolve, reject) => {
    const chunks = [];
    req.on('data', (c) => chunks.push(c));
    req.on('end', () => resolve(Buffer.concat(chunks)));
    req.on('error', reject);
  });
}

function parseJson(buf) {
  if (!buf.length) return {};
  try { return JSON.parse(buf.toString('utf8')); } catch { throw new HttpError(400, 'Invalid JSON body'); }
}

// Returns the parts of a multipart/form-data body: [{name, filename, type, data}].
function parseMultipart(buf, contentType) {
  const m = /boundary=(?:"([^"]+)"|([^;]+))/i.exec(contentType || '');
  if (!m) throw new HttpError(400, 'Upload an image');
  const delim = Buffer.from('--' + (m[1] || m[2]));
  const parts = [];
  let pos = buf.indexOf(delim);
  while (pos !== -1) {
    const start = pos + delim.length;
    if (buf.slice(start, start + 2).toString() === '--') break;
    const next = buf.indexOf(delim, start);
    if (next === -1) break;
    const part = buf.slice(start + 2, next - 2); // skip CRLF after delimiter and before the next
    const split = part.indexOf('\r\n\r\n');
    if (split !== -1) {
      const head = part.slice(0, split).toString('utf8');
      const disp = /content-disposition:[^\r\n]*/i.exec(head)?.[0] || '';
      parts.push({
        name: /\bname="([^"]*)"/i.exec(disp)?.[1],
        filename: /filename="([^"]*)"/i.exec(disp)?.[1] || '',
        type: (/content-type:\s*([^\r\n]+)/i.exec(head)?.[1] || '').trim(),
        data: part.slice(split + 4),
      });
    }
    pos = next;
  }
  return parts;
}

function deskUser(u) {
  return {
    id: u.id, username: u.username, mobileNumber: u.mobileNumber, balance: u.balance, status: u.status,
    pendingDeposits: state.deposits.filter((d) => d.userId === u.id).length,
    pendingWithdrawals: state.withdrawals.filter((w) => w.userId === u.id).length,
  };
}

function touchConversation(userId, text) {
  let c = state.conversations.find((x) => String(x.userId) === String(userId));
  if (!c) { c = { userId: Number(userId) }; state.conversations.push(c); }
  c.lastMessage = text;
  c.time = now();
  c.seq = ++touchCount;
}

// ---- API on chatserver.example ----

async function api(req, res, url) {
  const p = url.pathname;
  const method = req.method;
  let m;

  if (method === 'GET' && p === '/api/app/update') {
    const have = parseInt(url.searchParams.get('versionCode'), 10) || 0;
    const v = state.appVersion;
    if (v.versionCode > have) {
      return send(res, 200, { update: {
        versionName: v.versionName, versionCode: v.versionCode, apkUrl: 'https://updates.example/' + v.file,
        sha256: apkSha256, forceUpdate: v.forceUpdate,
      } });
    }
    return send(res, 200, { update: null });
  }

  if (method === 'POST' && p === '/api/admin/login') {
    const body = parseJson(await readBody(req));
    const a = state.admin;
    if (body.username !== a.username || body.password !== a.password) throw new HttpError(401, 'Invalid username or password');
    const token = crypto.randomBytes(24).toString('hex');
    tokens.add(token);
    return send(res, 200, { token, user: { id: a.id, name: a.name } });
  }

  if (!p.startsWith('/api/admin/')) throw new HttpError(404, 'Not found');
  const auth = /^Bearer\s+(\S+)$/i.exec(req.headers.authorization || '');
  if (!auth || !tokens.has(auth[1])) throw new HttpError(401, 'Not signed in');

  const body = method === 'POST' && !(req.headers['content-type'] || '').startsWith('multipart/')
    ? parseJson(await readBody(req)) : {};

  if (method === 'GET' && p === '/api/admin/users') {
    const q = (url.searchParams.get('q') || '').trim();
    const users = state.users.filter((u) => !q || u.username.toLowerCase().includes(q.toLowerCase()) ||
      u.mobileNumber.includes(q) || String(u.id) === q);
    return send(res, 200, { users: users.map(deskUser) });
  }

  if (method === 'POST' && (m = /^\/api\/admin\/users\/([^/]+)\/status$/.exec(p))) {
    const u = findUser(m[1]);
    if (!u) throw new HttpError(404, 'User not found');
    const status = Number(body.status);
    if (status !== 0 && status !== 1) throw new HttpError(400, 'Status must be 0 or 1');
    u.status = status;
    return send(res, 200, { user: deskUser(u) });
  }

  if (method === 'POST' && (m = /^\/api\/admin\/users\/([^/]+)\/wallet$/.exec(p))) {
    const u = findUser(m[1]);
    if (!u) throw new HttpError(404, 'User not found');
    const amount = Number(body.amount);
    if (!Number.isFinite(amount) || amount <= 0) throw new HttpError(400, 'Enter a valid amount');
    if (body.type === 'credit') u.balance += amount;
    else if (body.type === 'debit') {
      if (amount > u.balance) throw new HttpError(400, 'Insufficient balance');
      u.balance -= amount;
    } else throw new HttpError(400, 'Type must be credit or debit');
    u.balance = Math.round(u.balance * 100) / 100;
    return send(res, 200, { balance: u.balance });
  }

  if (method === 'GET' && p === '/api/admin/deposits') {
    const items = state.deposits.map((d) => {
      const u = findUser(d.userId) || {};
      return { source: d.source, id: d.id, userId: d.userId, username: u.username || '', mobileNumber: u.mobileNumber || '',
        amount: d.amount, utr: d.utr, screenshotUrl: d.screenshotUrl, status: d.status, createdAt: d.createdAt, orderId: d.orderId };
    });
    return send(res, 200, { items });
  }

  if (method === 'POST' && (m = /^\/api\/admin\/deposits\/([^/]+)\/([^/]+)$/.exec(p))) {
    const i = state.deposits.findIndex((d) => d.source === m[1] && String(d.id) === m[2]);
    if (i === -1) throw new HttpError(404, 'Deposit not found');
    if (body.action !== 'approve' && body.action !== 'reject') throw new HttpError(400, 'Action must be approve or reject');
    const [d] = state.deposits.splice(i, 1);
    const u = findUser(d.userId);
    if (body.action === 'approve' && u) u.balance = Math.round((u.balance + d.amount) * 100) / 100;
    return send(res, 200, { ok: true });
  }

  if (method === 'GET' && p === '/api/admin/withdrawals') {
    const items = state.withdrawals.map((w) => {
      const u = findUser(w.userId) || {};
      return { ...w, username: u.username || '', mobileNumber: u.mobileNumber || '', walletBalance: u.balance || 0 };
    });
    return send(res, 200, { items });
  }

  if (method === 'POST' && (m = /^\/api\/admin\/withdrawals\/([^/]+)$/.exec(p))) {
    const i = state.withdrawals.findIndex((w) => String(w.id) === m[1]);
    if (i === -1) throw new HttpError(404, 'Withdrawal not found');
    if (body.action !== 'approve' && body.action !== 'reject') throw new HttpError(400, 'Action must be approve or reject');
    const [w] = state.withdrawals.splice(i, 1);
    const u = findUser(w.userId);
    if (body.action === 'reject' && u) u.balance = Math.round((u.balance + w.amount) * 100) / 100;
    return send(res, 200, { ok: true });
  }

  if (method === 'GET' && p === '/api/admin/payment-config') return send(res, 200, state.paymentConfig);

  if (method === 'POST' && p === '/api/admin/payment-config') {
    const str = (k) => String(body[k] ?? '').trim();
    const minDeposit = Number(body.minDeposit), maxDeposit = Number(body.maxDeposit);
    if (!str('upiId')) throw new HttpError(400, 'UPI ID is required');
    if (!Number.isFinite(minDeposit) || !Number.isFinite(maxDeposit)) throw new HttpError(400, 'Enter valid deposit limits');
    if (minDeposit > maxDeposit) throw new HttpError(400, 'Minimum deposit is above the maximum');
    Object.assign(state.paymentConfig, {
      upiId: str('upiId'), upiName: str('upiName'), bankName: str('bankName'), accountNo: str('accountNo'),
      ifsc: str('ifsc'), minDeposit, maxDeposit,
    });
    return send(res, 200, { message: 'Payment settings saved' });
  }

  if (method === 'POST' && p === '/api/admin/payment-config/qr') {
    const parts = parseMultipart(await readBody(req), req.headers['content-type']);
    const file = parts.find((x) => x.name === 'file');
    if (!file || !file.data.length || !file.type.toLowerCase().startsWith('image/')) throw new HttpError(400, 'Upload an image');
    const ext = (/\.([A-Za-z0-9]+)$/.exec(file.filename)?.[1] || file.type.split('/')[1].replace(/[^a-z0-9]/gi, '') || 'img').toLowerCase();
    const oldName = state.paymentConfig.qrUrl.split('/uploads/')[1];
    if (oldName) uploads.delete(oldName);
    const name = `qr-${++uploadCount}.${ext}`;
    uploads.set(name, { type: file.type, bytes: file.data });
    state.paymentConfig.qrUrl = 'https://chatserver.example/uploads/' + name;
    return send(res, 200, { url: state.paymentConfig.qrUrl });
  }

  if (method === 'DELETE' && p === '/api/admin/payment-config/qr') {
    if (!state.paymentConfig.qrUrl) throw new HttpError(404, 'No QR image');
    uploads.delete(state.paymentConfig.qrUrl.split('/uploads/')[1]);
    state.paymentConfig.qrUrl = '';
    return send(res, 200, { ok: true });
  }

  if (method === 'POST' && p === '/api/admin/broadcast') {
    const content = String(body.content ?? '').trim();
    if (!content) throw new HttpError(400, 'Message is empty');
    const ids = Array.isArray(body.userIds) ? body.userIds.map(String) : [];
    const recipients = body.all === true ? state.users : state.users.filter((u) => ids.includes(String(u.id)));
    if (!recipients.length) throw new HttpError(400, 'Pick at least one user');
    for (const u of recipients) {
      touchConversation(u.id, content);
      io.to('user:' + u.id).emit('message', {
        conversationId: String(u.id), fromUserId: state.admin.id, toUserId: String(u.id), message: { text: content },
      });
    }
    return send(res, 200, { sent: recipients.length });
  }

  if (method === 'GET' && p === '/api/admin/conversations') {
    const conversations = [...state.conversations]
      .sort((a, b) => (a.time < b.time ? 1 : a.time > b.time ? -1 : (b.seq || 0) - (a.seq || 0)))
      .map((c) => {
        const u = findUser(c.userId) || {};
        return { userId: Number(c.userId), name: u.username || String(c.userId), mobile: u.mobileNumber || '',
          lastMessage: c.lastMessage, time: c.time };
      })
    return send(res, 200, { conversations });
  }

  throw new HttpError(404, 'Not found');
}

// ---- host routing ----

async function handle(req, res) {
  const host = (req.headers.host || '').split(':')[0].toLowerCase();
  const url = new URL(req.url, 'https://' + (host || 'localhost'));
  try {
    if (host === 'updates.example') {
      if (req.method !== 'GET' && req.method !== 'HEAD') throw new HttpError(405, 'Method not allowed');
      if (url.pathname === '/') {
        return send(res, 200, '<!doctype html><html><head><title>NorneRen Chat</title></head>' +
          '<body><h1>Download the app</h1></body></html>', 'text/html; charset=utf-8');
      }
      if (url.pathname === '/' + state.appVersion.file) return send(res, 200, apk, 'application/vnd.android.package-archive');
      throw new HttpError(404, 'Not found');
    }
    if (host === 'chatserver.example') {
      if (req.method === 'GET' && url.pathname.startsWith('/uploads/')) {
        const f = uploads.get(decodeURIComponent(url.pathname.slice('/uploads/'.length)));
        if (!f) throw new HttpError(404, 'Not found');
        return send(res, 200, f.bytes, f.type);
      }
      if (url.pathname.startsWith('/api/')) return await api(req, res, url);
    }
    throw new HttpError(404, 'Not found');
  } catch (e) {
    if (!(e instanceof HttpError)) console.error(e);
    if (!res.headersSent) send(res, e.status || 500, { error: e instanceof HttpError ? e.message : 'Server error' });
  }
}

const server = https.createServer({
  cert: fs.readFileSync(path.join(OUT, 'cert.pem')),
  key: fs.readFileSync(path.join(OUT, 'key.pem')),
}, handle);

// ---- socket.io on chat-server.example ----

const io = new Server(server, { path: '/socket.io/', allowEIO3: false, transports: ['polling', 'websocket'] });

function setUser(socket, userId) {
  const id = userId == null ? '' : String(userId);
  if (!id || id === '0' || id === socket.data.userId) return;
  if (socket.data.userId) socket.leave('user:' + socket.data.userId);
  socket.data.userId = id;
  socket.join('user:' + id);
}

const online = (id) => (io.sockets.adapter.rooms.get('user:' + String(id))?.size || 0) > 0;

io.on('connection', (socket) => {
  const hs = socket.handshake;
  setUser(socket, hs.auth?.userId ?? hs.query?.userId);

  socket.on('auth', (o) => setUser(socket, o?.userId));

  // Sends to the user named by toUserId, or when there is none, to every other socket.
  const relay = (event, payload, out = payload) => {
    if (payload?.toUserId != null && payload.toUserId !== '') io.to('user:' + String(payload.toUserId)).emit(event, out);
    else socket.broadcast.emit(event, out);
  };

  socket.on('message:send', (o) => {
    if (!o || o.toUserId == null) return;
    io.to('user:' + String(o.toUserId)).emit('message', o);
    const text = o.message?.text ?? o.message?.content ?? '';
    const other = [o.toUserId, o.fromUserId].find((id) => findUser(id));
    if (other != null) touchConversation(findUser(other).id, typeof text === 'string' ? text : JSON.stringify(text));
  });

  socket.on('typing', (o) => {
    if (!o || o.toUserId == null) return;
    io.to('user:' + String(o.toUserId)).emit('typing', { conversationId: o.conversationId, userId: o.fromUserId, isTyping: !!o.isTyping });
  });

  socket.on('message:read', (o) => relay('message:read', o));
  socket.on('message:delivered', (o) => relay('message:delivered', o));

  socket.onAny((event, o) => {
    if (event.startsWith('call:') && o?.toUserId != null) io.to('user:' + String(o.toUserId)).emit(event, o);
  });

  socket.on('presence:check', (o) => {
    const ids = Array.isArray(o?.userIds) ? o.userIds : [];
    socket.emit('presence:result', { online: ids.filter(online) });
  });
});

server.listen(PORT, () => console.log('stub listening'));
