'use strict';
/*
 * Stand-in for the five REST backends the app calls (the COMERCIAL, MATRIX, URL, USER and V2
 * Retrofit instances of NetworkModule), which can't be had here. All five are served on one root.
 * One Node file (Node 18 or 20), no npm dependencies. The state lives in memory, loaded from
 * seed.json at start; every answer is computed from that state and the request. No mail can be
 * sent: the password-recovery code is printed on stdout, and so is each evaluation stored.
 *
 *   STUB_PORT=8790 node stubs/server/server.js     (STUB_PORT=0 takes a free port)
 *
 * Once it listens it prints one line: "stub server listening on http://127.0.0.1:<port>/".
 */
const http = require('http');
const crypto = require('crypto');
const fs = require('fs');
const path = require('path');

const seed = JSON.parse(fs.readFileSync(process.env.STUB_SEED || path.join(__dirname, 'seed.json'), 'utf8'));
const cfg = seed.config;
const START = Date.now();
const MINUTE = 60e3, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

/** A seed offset such as "-30d", "+2h" or "+15m", counted from the start of the server. */
function at(offset) {
  const m = /^([+-]\d+)([mhd])$/.exec(offset);
  if (!m) throw new Error('bad time offset in seed.json: ' + offset);
  return START + Number(m[1]) * { m: MINUTE, h: HOUR, d: DAY }[m[2]];
}

// ---- state ----------------------------------------------------------------------------------
const users = seed.usuarios.map(u => ({ ...u, perfil: u.perfil && { ...u.perfil } }));
const enrollments = seed.matriculas.map(e => ({ ...e, inicio: at(e.dt_inicio), termino: at(e.dt_termino) }));
const progress = new Map();          // "<id_matricula>|<id_samba_id>" -> watched time of one video
const favorites = seed.favoritos.map(f => ({ ...f }));
const consultingFavorites = [];     // the stored SaveFavoriteConsultingRequest bodies
const chats = [];                   // conversations: one per (enrollment, matrix)
const evaluations = new Map();      // "<id_usuario>|<id_disciplina>" -> the last evaluation
const recoveries = [];              // password-recovery codes
const grants = new Map();           // maximize and planner tokens -> { kind, id_usuario, id_matricula, expires }
const uploads = new Map();          // path -> uploaded photo
let nextPeriodo = 9001, nextOcorrencia = 5001, nextTramite = 7001;

for (const p of seed.progresso) saveProgress(p.id_matricula, p.id_samba_id, p.id_modulomatriz, p.nu_segundos, p.bl_assistido, at(p.em));
for (const k of seed.conversas) {
  chats.push({ id_ocorrencia: nextOcorrencia++, id_matricula: k.id_matricula, id_matriz: k.id_matriz,
    mensagens: k.mensagens.map(m => ({ id_tramite: nextTramite++, id_usuarioremetente: m.id_usuarioremetente, st_mensagem: m.st_mensagem, em: at(m.em) })) });
}

// ---- lookups and formats --------------------------------------------------------------------
const find = (list, key, id) => list.find(x => String(x[key]) === String(id));
const user = id => find(users, 'id_usuario', id);
const project = id => find(seed.projetos, 'id_projetopedagogico', id);
const subject = id => find(seed.disciplinas, 'id_disciplina', id);
const enrollment = id => find(enrollments, 'id_matricula', id);
const teacher = s => user(s.id_usuarioprofessor);
const isConsulting = p => p.bl_consultoria === '1';
const myEnrollments = me => enrollments.filter(e => e.id_usuario === me.id_usuario);
const progressOf = (e, sid) => progress.get(`${e.id_matricula}|${sid}`);
const norm = s => String(s ?? '').normalize('NFD').replace(/[\u0300-\u036f]/g, '').toLowerCase().trim();
const group = (list, key) => [...list.reduce((m, x) => m.set(key(x), [...(m.get(key(x)) || []), x]), new Map()).values()];

function findVideo(sid) {
  for (const s of seed.disciplinas) {
    for (const [mi, m] of s.modulos.entries()) {
      const vi = m.videos.findIndex(v => v.id_samba_id === String(sid));
      if (vi >= 0) return { s, m, mi, v: m.videos[vi], vi };
    }
  }
  return null;
}

const pad = (n, w = 2) => String(n).padStart(w, '0');
/** yyyy-MM-dd in local time: the app's DateAdapter pattern. */
const day = ms => { const d = new Date(ms); return `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())}`; };
const clock = ms => { const d = new Date(ms); return `${pad(d.getHours())}:${pad(d.getMinutes())}:${pad(d.getSeconds())}`; };
/** The chat times, "yyyy-MM-dd HH:mm:ss" and seven digits of the second's fraction (100 ns each). */
const stamp = ms => `${day(ms)} ${clock(ms)}.${pad(new Date(ms).getMilliseconds(), 3)}0000`;
/** YouTube's publishedAt, without milliseconds ("yyyy-MM-dd'T'HH:mm:ss'Z'"). */
const utc = ms => new Date(ms).toISOString().replace(/\.\d{3}Z$/, 'Z');
const withOffset = ms => {
  const o = -new Date(ms).getTimezoneOffset();
  return `${day(ms)}T${clock(ms)}${o < 0 ? '-' : '+'}${pad(Math.floor(Math.abs(o) / 60))}:${pad(Math.abs(o) % 60)}`;
};
const daysLeft = ms => Math.ceil((ms - Date.now()) / DAY);

// ---- errors and answers ---------------------------------------------------------------------
class Fail extends Error {
  constructor(status, titulo, mensagem) { super(mensagem); this.status = status; this.titulo = titulo; }
}
const fail = (status, titulo, mensagem) => { throw new Fail(status, titulo, mensagem); };
const ok = mensagem => ({ tipo: 1, titulo: 'Sucesso', mensagem });

function myEnrollment(me, id) {
  const e = enrollment(id) || fail(404, 'Matrícula não encontrada', `Não há matrícula ${id}.`);
  if (e.id_usuario !== me.id_usuario) fail(403, 'Acesso negado', 'Esta matrícula não é sua.');
  return e;
}
const enrolledIn = (me, p) => myEnrollments(me).find(e => e.id_projetopedagogico === p.id_projetopedagogico)
  || fail(403, 'Acesso negado', 'Você não está matriculado neste curso.');
const mySubject = (me, sid) => myEnrollments(me).some(e => project(e.id_projetopedagogico).disciplinas.includes(Number(sid)))
  || fail(403, 'Acesso negado', 'Esta disciplina não faz parte das suas matrículas.');

// ---- tokens ---------------------------------------------------------------------------------
/** Stateless session tokens (user id and time, signed), so a restarted server still accepts them. */
const hmac = s => crypto.createHmac('sha256', cfg.tokenSecret).update(s).digest('base64url');
const sign = id => { const payload = Buffer.from(`${id}.${Date.now()}`).toString('base64url'); return `${payload}.${hmac(payload)}`; };
function bearer(req) {
  const m = /^Bearer (\S+)$/.exec(req.headers.authorization || '');
  const [payload, sig] = m ? m[1].split('.') : [];
  return (payload && sig === hmac(payload) && user(Buffer.from(payload, 'base64url').toString().split('.')[0])) || null;
}
function grant(kind, e, ttl) {
  const token = crypto.randomBytes(16).toString('hex');
  grants.set(token, { kind, id_usuario: e.id_usuario, id_matricula: e.id_matricula, expires: Date.now() + ttl });
  return token;
}
const granted = (kind, token) => { const g = grants.get(token); return g && g.kind === kind && g.expires > Date.now() ? g : null; };

// ---- JSON of the catalogue ------------------------------------------------------------------
function isFavorite(e, p, sid) {
  const list = isConsulting(p) ? consultingFavorites : favorites;
  return list.some(f => f.id_usuario === e.id_usuario && f.id_projetopedagogico === p.id_projetopedagogico && f.id_samba_id === sid);
}

function videoJson(c, e, p, s, m, v, vi) {
  const pr = progressOf(e, v.id_samba_id), t = teacher(s);
  return {
    id_samba_id: v.id_samba_id, st_samba_title: v.st_samba_title, nu_segundos: pr ? pr.nu_segundos : 0,
    bl_favorito: isFavorite(e, p, v.id_samba_id), st_aula_pos: String(vi + 1), st_aulapos: String(vi + 1),
    nu_duracao: String(v.nu_duracao), id_periodovideosamba: pr ? pr.id_periodovideosamba : null, bl_assistido: pr ? pr.bl_assistido : 0,
    id_modulomatriz: m.id_modulomatriz, id_disciplina: s.id_disciplina, st_disciplina: `${s.st_disciplina}_${t.st_nomecompleto}`,
    st_nomeprofessor: t.st_nomecompleto, id_matricula: e.id_matricula, id_projetopedagogico: p.id_projetopedagogico,
    st_projetopedagogico: p.st_projetopedagogico, id_matriz: s.id_matriz, st_imagemprofessor: c.abs(t.st_urlavatar)
  };
}

/** keep: when given, only the videos it accepts, and no module or subject left empty. */
function subjectJson(c, e, p, s, withModules, keep) {
  const videos = s.modulos.flatMap(m => m.videos);
  const watched = videos.filter(v => progressOf(e, v.id_samba_id)?.bl_assistido === 1).length;
  const t = teacher(s);
  const modulos = !withModules ? [] : s.modulos.map((m, mi) => ({
    id_matriz: s.id_matriz, st_matriz: s.st_matriz, id_modulomatriz: m.id_modulomatriz, st_modulo_pos: String(mi + 1),
    st_modulomatriz: m.st_modulomatriz, st_modulopos: String(mi + 1), arquivos: m.arquivos.map(c.abs),
    videos: m.videos.map((v, vi) => (!keep || keep(v)) && videoJson(c, e, p, s, m, v, vi)).filter(Boolean)
  })).filter(m => !keep || m.videos.length);
  return {
    id_disciplina: s.id_disciplina, st_nomeprofessor: t.st_nomecompleto, st_disciplina: `${s.st_disciplina}_${t.st_nomecompleto}`,
    modulos, st_imagemprofessor: c.abs(t.st_urlavatar), nu_videos: String(videos.length), nu_videosassistidos: String(watched),
    nu_percentualassistido: videos.length ? Math.round(1000 * watched / videos.length) / 10 : 0,
    id_projetopedagogico: p.id_projetopedagogico, st_tituloexibicao: p.st_tituloexibicao, id_matricula: e.id_matricula,
    id_matriz: s.id_matriz, st_matriz: s.st_matriz, id_usuarioprofessor: s.id_usuarioprofessor
  };
}

function projectJson(c, e, p, { withModules = false, subjectId = null, keep = null } = {}) {
  return {
    id_projetopedagogico: p.id_projetopedagogico, st_tituloexibicao: p.st_tituloexibicao, st_urlsamba: c.abs(cfg.st_urlsamba),
    st_accesstoken: cfg.st_accesstoken, st_projecthash: cfg.st_projecthash,
    disciplinas: p.disciplinas.filter(id => subjectId == null || String(id) === String(subjectId))
      .map(id => subjectJson(c, e, p, subject(id), withModules, keep)).filter(s => !keep || s.modulos.length),
    bl_consultoria: p.bl_consultoria, bl_planner: p.bl_planner
  };
}

/** A consulting project in the favourites list, rebuilt from the stored requests. */
function consultingFavoritesJson(c, e, p, favs) {
  return {
    ...projectJson(c, e, p), st_tituloexibicao: favs[0].st_tituloexibicao ?? p.st_tituloexibicao,
    st_urlsamba: favs[0].st_urlsamba, st_projecthash: favs[0].st_projecthash,
    disciplinas: group(favs, f => `${f.st_disciplina}|${f.st_nomeprofessor}`).map(fs => {
      const { s } = findVideo(fs[0].id_samba_id);
      return {
        ...subjectJson(c, e, p, s, false), st_disciplina: fs[0].st_disciplina ?? s.st_disciplina,
        st_nomeprofessor: fs[0].st_nomeprofessor ?? null, st_imagemprofessor: fs[0].st_imagemprofessor ?? null,
        modulos: group(fs, f => `${f.st_modulomatriz}|${f.st_modulopos}`).map(ms => {
          const { m } = findVideo(ms[0].id_samba_id);
          return {
            id_matriz: s.id_matriz, st_matriz: s.st_matriz, id_modulomatriz: m.id_modulomatriz, st_modulo_pos: ms[0].st_modulopos ?? '1',
            st_modulomatriz: ms[0].st_modulomatriz ?? m.st_modulomatriz, st_modulopos: ms[0].st_modulopos ?? '1', arquivos: [],
            videos: ms.map(f => {
              const found = findVideo(f.id_samba_id);
              const v = videoJson(c, e, p, found.s, found.m, found.v, found.vi);
              return { ...v, st_samba_title: f.st_samba_title ?? v.st_samba_title, st_aula_pos: f.st_aulapos ?? v.st_aula_pos, st_aulapos: f.st_aulapos ?? v.st_aulapos };
            })
          };
        })
      };
    })
  };
}

function consultingJson(c, e) {
  const p = project(e.id_projetopedagogico), k = p.consultoria, coord = user(k.id_coordenador);
  return {
    id_matricula: String(e.id_matricula), id_projetopedagogico: p.id_projetopedagogico, st_tituloexibicao: p.st_tituloexibicao,
    id_coordenador: coord.id_usuario, st_coordenador: coord.st_nomecompleto, dt_inicio: day(e.inicio), dt_termino: day(e.termino),
    programacao: { curso: coord.st_nomecompleto, inicio: day(at(k.programacao.inicio)),
      simulados: k.programacao.simulados.map(x => ({ semana: x.semana, url: c.abs(x.url) })) },
    conteudos: k.conteudos.map(w => ({
      curso: w.curso, meta: w.meta, simulado: w.simulado, data: day(at(w.data)), url: w.url ? c.abs(w.url) : null,
      listaDisciplinas: w.disciplinas.map(d => {
        const s = subject(d.id_disciplina), t = teacher(s);
        return {
          nomeDisciplina: s.st_disciplina, id_disciplina: s.id_disciplina, id_matriz: s.id_matriz, aviso: d.aviso ?? null,
          professor: [{ nomeProfessor: t.st_nomecompleto, curriculo: t.curriculo ?? null, foto: c.abs(t.st_urlavatar), genero: t.genero ?? null }],
          listaModulos: s.modulos.map(m => ({ modulo: m.st_modulomatriz,
            listaAulas: m.videos.map(v => ({ aula: v.st_samba_title, id: v.id_samba_id, bl_favorito: isFavorite(e, p, v.id_samba_id) })) })),
          teoria: (d.teoria || []).map(c.abs), questoes: (d.questoes || []).map(c.abs)
        };
      })
    }))
  };
}

function saveProgress(mat, sid, mod, secs, watched, em) {
  const key = `${mat}|${sid}`, old = progress.get(key);
  progress.set(key, { id_periodovideosamba: old ? old.id_periodovideosamba : nextPeriodo++, id_matricula: Number(mat), id_samba_id: sid,
    id_modulomatriz: mod, nu_segundos: secs, bl_assistido: old?.bl_assistido === 1 || Number(watched) === 1 ? 1 : 0, em });
}

// ---- JSON of users, chats and live events ---------------------------------------------------
/** The user of the login answer; main is the enrollment that ends last (none for a teacher). */
function userJson(c, u, main) {
  return {
    id_usuario: u.id_usuario, st_login: u.st_login, st_nomecompleto: u.st_nomecompleto, id_usuariopai: null, bl_ativo: u.bl_ativo,
    st_cpf: u.st_cpf ?? null, st_urlavatars3: c.abs(u.st_urlavatar), st_urlavatar: c.abs(u.st_urlavatar),
    id_projetopedagogico: main ? String(main.id_projetopedagogico) : null, id_matricula: main ? String(main.id_matricula) : null,
    dt_termino: main ? day(main.termino) : null, drest: main ? daysLeft(main.termino) : null, stmp: u.stmp
  };
}

function accessJson(c, u, e) {
  const p = project(e.id_projetopedagogico), ent = find(seed.entidades, 'id_entidade', e.id_entidade), active = e.termino > Date.now();
  const portal = c.abs('/static/portal.html');
  return {
    id_usuario: u.id_usuario, st_nomecompleto: u.st_nomecompleto, id_entidade: ent.id_entidade, st_nomeentidade: ent.st_nomeentidade,
    st_razaosocial: ent.st_razaosocial, st_urlimglogo: c.abs(ent.st_urlimglogo), st_nomeperfil: 'Aluno', st_perfilpedagogico: 'Aluno',
    id_perfilpedagogico: 5, id_projetopedagogico: p.id_projetopedagogico, st_tituloexibicao: p.st_tituloexibicao,
    bl_consultoria: Number(p.bl_consultoria), bl_planner: p.bl_planner, id_matricula: e.id_matricula, id_entidadematricula: e.id_entidade,
    dt_inicio: day(e.inicio), dt_termino: day(e.termino), id_evolucaomatricula: active ? 6 : 16,
    st_evolucaomatricula: active ? 'Cursando' : 'Encerrada', id_situacaomatricula: active ? 50 : 51,
    st_situacaomatricula: active ? 'Ativa' : 'Expirada', st_situacaoperfil: 'Ativo', bl_bloqueiadisciplina: '0', st_urlacesso: portal,
    bl_novoportal: '1', bl_acessoapp: '1', st_urlportal: portal, st_urlnovoportal: portal, st_urlacessodireto: portal
  };
}

const PROFILE_KEYS = ('dt_nascimento id_email id_telefone nu_telefone id_tipotelefone st_tipotelefone nu_ddd nu_ddi st_rg st_orgaoexpeditor ' +
  'id_endereco st_endereco st_cep st_bairro st_complemento nu_numero id_pais id_municipio id_tipoendereco sg_uf st_nomepais').split(' ');
function profileJson(c, u) {
  const f = u.perfil || {}, mun = find(seed.municipios, 'id_municipio', f.id_municipio);
  const out = { id_usuario: u.id_usuario, st_nomecompleto: u.st_nomecompleto, st_cpf: u.st_cpf ?? null, id_entidade: u.entidades[0], st_email: u.st_email };
  for (const k of PROFILE_KEYS) out[k] = f[k] ?? null;
  return { ...out, bl_emailpadrao: 1, bl_telefonepadrao: 1, bl_enderecopadrao: 1, st_cidade: mun ? mun.st_nomemunicipio : null,
    st_nomemunicipio: mun ? mun.st_nomemunicipio : null, st_urlavatars3: c.abs(u.st_urlavatar) };
}

/** The conversation of an enrollment of the caller about the subject of one matrix. */
function conversation(c, matrixId, enrollmentId, create) {
  const e = myEnrollment(c.me, enrollmentId), p = project(e.id_projetopedagogico);
  const s = p.disciplinas.map(subject).find(x => x.id_matriz === Number(matrixId))
    || fail(404, 'Disciplina não encontrada', 'Esta matriz não faz parte da sua matrícula.');
  let k = chats.find(x => x.id_matricula === e.id_matricula && x.id_matriz === s.id_matriz);
  if (!k && create) chats.push(k = { id_ocorrencia: nextOcorrencia++, id_matricula: e.id_matricula, id_matriz: s.id_matriz, mensagens: [] });
  return (k ? k.mensagens : []).map(m => ({ id_tramite: m.id_tramite, st_ocorrencia: `Dúvida - ${s.st_disciplina}`, st_mensagem: m.st_mensagem,
    dt_cadastro: stamp(m.em), id_usuarioremetente: m.id_usuarioremetente, id_usuariointeressado: e.id_usuario }));
}

function liveJson(c, t) {
  const start = at(t.inicio), end = at(t.fim), now = Date.now();
  const thumb = (size, width, height) => ({ url: c.abs(`/static/live/${t.videoId}-${size}.png`), width, height });
  return { id: { videoId: t.videoId }, snippet: {
    publishedAt: utc(start - DAY), channelId: seed.canal.channelId, title: t.title, description: t.description,
    thumbnails: { default: thumb('default', 120, 90), medium: thumb('medium', 320, 180), high: thumb('high', 480, 360) },
    channelTitle: seed.canal.channelTitle, liveBroadcastContent: now < start ? 'upcoming' : now < end ? 'live' : 'none' } };
}

// ---- small files the emitted URLs point at --------------------------------------------------
const PNG = Buffer.from('iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOYsGQdAAOqAeMAb3cMAAAAAElFTkSuQmCC', 'base64');
const pdf = title => Buffer.from('%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n' +
  `3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 100]>>endobj\n%${title}\ntrailer<</Root 1 0 R>>\n%%EOF\n`);
const escapeHtml = s => String(s).replace(/[&<>"]/g, ch => `&#${ch.charCodeAt(0)};`);
function page(c, status, title, text) {
  send(c.res, status, `<!doctype html><meta charset="utf-8"><title>${escapeHtml(title)}</title><h1>${escapeHtml(title)}</h1><p>${escapeHtml(text)}</p>`,
    'text/html; charset=utf-8');
}
function tokenPage(c, kind, token, title) {
  const g = granted(kind, token);
  page(c, g ? 200 : 401, title, g ? `Acesso liberado para ${user(g.id_usuario).st_nomecompleto}.` : 'Chave de acesso inválida ou expirada.');
}

/** The parts of a multipart/form-data body: [{ name, data }]. */
function multipart(c) {
  const m = /boundary=(?:"([^"]+)"|([^;\s]+))/.exec(c.req.headers['content-type'] || '') || fail(400, 'Envio inválido', 'Esperava multipart/form-data.');
  const sep = Buffer.from('--' + (m[1] || m[2])), parts = [];
  for (let i = c.raw.indexOf(sep); i >= 0;) {
    const next = c.raw.indexOf(sep, i + sep.length);
    if (next < 0) break;
    const chunk = c.raw.subarray(i + sep.length + 2, next - 2), split = chunk.indexOf('\r\n\r\n');
    const name = /[;\s]name="([^"]*)"/.exec(chunk.subarray(0, split).toString());
    parts.push({ name: name && name[1], data: chunk.subarray(split + 4) });
    i = next;
  }
  return parts;
}

// ---- routes ---------------------------------------------------------------------------------
const routes = [];
/** auth: 'user' = a valid Bearer token, 'public' = the V2 public_token header, null = none. */
function route(methods, pattern, auth, handler) {
  routes.push({ methods: methods.split('|'), re: new RegExp('^' + pattern.replace(/:(\w+)/g, '(?<$1>[^/]+)') + '$'), auth, handler });
}

// COMERCIAL: the method annotation of ComercialApi can't be read, so both methods are taken.
route('GET|POST', '/api/imp/verifica-renovacao', 'user', c => {
  const aptos = {};
  for (const id of c.query.getAll('id_matricula[]')) {
    const e = myEnrollment(c.me, id), left = daysLeft(e.termino);
    const products = seed.produtos_renovacao.filter(r => r.projetos.includes(e.id_projetopedagogico) && left <= r.janela_dias);
    if (products.length) {
      aptos[String(e.id_matricula)] = products.map(r => ({ id_produto: r.id_produto, st_produto: r.st_produto, nu_dias: r.nu_dias,
        nu_desconto: r.nu_desconto, bl_renovacaototal: r.bl_renovacaototal, valor_cheio: r.valor_cheio,
        valor: Math.round(r.valor_cheio * (100 - r.nu_desconto)) / 100 }));
    }
  }
  return { dados: { aptos_renovacao: { id_matricula: aptos } } };
});

// MATRIX
route('GET', '/api/maximize/:mat/autenticar', 'user', c => ({ st_token: grant('maximize', myEnrollment(c.me, c.params.mat), 30 * MINUTE) }));

route('GET', '/api/matriz', 'user', c => myEnrollments(c.me).filter(e => !isConsulting(project(e.id_projetopedagogico)))
  .map(e => ({ matriz: projectJson(c, e, project(e.id_projetopedagogico), { withModules: true }), id_matricula: String(e.id_matricula), dt_termino: day(e.termino) })));

route('GET', '/api/matriz/videos/periodos', 'user', c => {
  const limit = c.query.has('nu_limit') ? Number(c.query.get('nu_limit')) : Infinity;
  return [...progress.values()].filter(r => enrollment(r.id_matricula).id_usuario === c.me.id_usuario)
    .sort((a, b) => b.em - a.em).slice(0, limit).map(r => {
      const e = enrollment(r.id_matricula), p = project(e.id_projetopedagogico), { s, v } = findVideo(r.id_samba_id), t = teacher(s);
      return { id_periodovideosamba: r.id_periodovideosamba, st_samba_title: v.st_samba_title, nu_segundos: r.nu_segundos,
        bl_assistido: r.bl_assistido, id_modulomatriz: r.id_modulomatriz, id_samba_id: v.id_samba_id, nu_duracao: v.nu_duracao,
        id_disciplina: s.id_disciplina, st_disciplina: `${s.st_disciplina}_${t.st_nomecompleto}`, st_nomeprofessor: t.st_nomecompleto,
        id_matricula: e.id_matricula, id_projetopedagogico: p.id_projetopedagogico, st_projetopedagogico: p.st_projetopedagogico };
    });
});

route('GET', '/api/matriz/disciplinas-videos/pesquisar', 'user', c => {
  const q = norm(c.query.get('st_pesquisa')), out = { disciplinas: [], videos: [] };
  if (!q) return out;
  for (const e of myEnrollments(c.me)) {
    const p = project(e.id_projetopedagogico);
    if (isConsulting(p)) continue;
    for (const s of p.disciplinas.map(subject)) {
      if (norm(s.st_disciplina).includes(q) || norm(teacher(s).st_nomecompleto).includes(q)) out.disciplinas.push(subjectJson(c, e, p, s, false));
      s.modulos.forEach(m => m.videos.forEach((v, vi) => {
        if (norm(v.st_samba_title).includes(q)) out.videos.push(videoJson(c, e, p, s, m, v, vi));
      }));
    }
  }
  return out;
});

route('GET', '/api/matriz/projeto/:id', 'user', c => {
  const p = project(c.params.id) || fail(404, 'Curso não encontrado', `Não há curso ${c.params.id}.`);
  const e = c.query.has('id_matricula') ? myEnrollment(c.me, c.query.get('id_matricula')) : enrolledIn(c.me, p);
  if (e.id_projetopedagogico !== p.id_projetopedagogico) fail(403, 'Acesso negado', 'Esta matrícula não é deste curso.');
  const subjectId = c.query.get('id_disciplina');
  if (subjectId != null && !p.disciplinas.includes(Number(subjectId))) fail(404, 'Disciplina não encontrada', 'Esta disciplina não é deste curso.');
  return projectJson(c, e, p, { withModules: c.query.get('bl_modulos') === '1', subjectId });
});

route('GET', '/api/favorito/meus-favoritos', 'user', c => myEnrollments(c.me).map(e => {
  const p = project(e.id_projetopedagogico);
  const favs = (isConsulting(p) ? consultingFavorites : favorites)
    .filter(f => f.id_usuario === c.me.id_usuario && f.id_projetopedagogico === p.id_projetopedagogico);
  if (!favs.length) return null;
  return isConsulting(p) ? consultingFavoritesJson(c, e, p, favs)
    : projectJson(c, e, p, { withModules: true, keep: v => favs.some(f => f.id_samba_id === v.id_samba_id) });
}).filter(Boolean));

route('PUT', '/api/favorito/remover', 'user', c => {
  const b = c.body;
  const i = favorites.findIndex(f => f.id_usuario === c.me.id_usuario && f.id_samba_id === b.id_samba_id
    && String(f.id_projetopedagogico) === String(b.id_projetopedagogico) && String(f.id_disciplina) === String(b.id_disciplina));
  if (i < 0) fail(404, 'Favorito não encontrado', 'Esta aula não está nos seus favoritos.');
  favorites.splice(i, 1);
  return ok('Aula removida dos favoritos.');
});

route('POST', '/api/favorito/registrar', 'user', c => {
  const b = c.body, p = project(b.id_projetopedagogico) || fail(404, 'Curso não encontrado', 'Curso desconhecido.');
  enrolledIn(c.me, p);
  const f = findVideo(b.id_samba_id);
  if (!f || String(f.s.id_disciplina) !== String(b.id_disciplina) || !p.disciplinas.includes(f.s.id_disciplina)) {
    fail(404, 'Aula não encontrada', 'Esta aula não é desta disciplina.');
  }
  if (!isFavorite({ id_usuario: c.me.id_usuario }, p, f.v.id_samba_id)) {
    favorites.push({ id_usuario: c.me.id_usuario, id_projetopedagogico: p.id_projetopedagogico, id_disciplina: f.s.id_disciplina,
      id_matriz: Number(b.id_matriz), id_samba_id: f.v.id_samba_id, st_modulopos: b.st_modulopos, st_aulapos: b.st_aulapos });
  }
  return ok('Aula adicionada aos favoritos.');
});

route('GET', '/api/campanhas/:id', 'user', c => {
  if (c.params.id !== String(c.me.id_usuario)) fail(403, 'Acesso negado', 'Só as suas campanhas podem ser vistas.');
  const now = Date.now(), mine = myEnrollments(c.me).map(e => e.id_projetopedagogico);
  return seed.campanhas.filter(k => at(k.de) <= now && now < at(k.ate)
      && (!k.projetos || k.projetos.some(id => mine.includes(id))) && (!k.entidades || k.entidades.some(id => c.me.entidades.includes(id))))
    .map(k => ({ st_imagem: c.abs(k.st_imagem), st_link: c.abs(k.st_link) }));
});

route('GET', '/api/matriz/video/:sid/arquivos', 'user', c => {
  const f = findVideo(c.params.sid) || fail(404, 'Aula não encontrada', `Não há aula ${c.params.sid}.`);
  mySubject(c.me, f.s.id_disciplina);
  const file = kind => (f.v.arquivos.includes(kind) ? c.abs(`/files/${f.v.id_samba_id}-${kind}.pdf`) : null);
  return { slide: file('slide'), teoria: file('teoria'), exercicio: file('exercicio') };
});

route('POST', '/api/matriz/video/:sid/:mat/periodo', 'user', c => {
  const e = myEnrollment(c.me, c.params.mat), f = findVideo(c.params.sid), b = c.body;
  if (!f || !project(e.id_projetopedagogico).disciplinas.includes(f.s.id_disciplina)) fail(404, 'Aula não encontrada', 'Esta aula não é desta matrícula.');
  if (Number(b.id_modulomatriz) !== f.m.id_modulomatriz) fail(400, 'Módulo inválido', 'A aula não pertence a este módulo.');
  if (!Number.isInteger(b.nu_segundos) || b.nu_segundos < 0) fail(400, 'Tempo inválido', 'nu_segundos deve ser um inteiro não negativo.');
  saveProgress(e.id_matricula, f.v.id_samba_id, f.m.id_modulomatriz, b.nu_segundos, b.bl_assistido, Date.now());
  return ok('Tempo assistido salvo.');
});

route('GET', '/api/consultorias', 'user', c => myEnrollments(c.me).filter(e => isConsulting(project(e.id_projetopedagogico))).map(e => consultingJson(c, e)));

route('POST', '/api/favorito-consultoria/registrar', 'user', c => {
  const b = c.body, p = project(b.id_projetopedagogico);
  if (!p || !isConsulting(p)) fail(404, 'Consultoria não encontrada', 'Consultoria desconhecida.');
  enrolledIn(c.me, p);
  const f = findVideo(b.id_samba_id);
  if (!f || !p.disciplinas.includes(f.s.id_disciplina)) fail(404, 'Aula não encontrada', 'Esta aula não é desta consultoria.');
  if (!isFavorite({ id_usuario: c.me.id_usuario }, p, f.v.id_samba_id)) consultingFavorites.push({ ...b, id_usuario: c.me.id_usuario });
  return ok('Aula adicionada aos favoritos.');
});

route('PUT', '/api/favorito-consultoria/remover', 'user', c => {
  const b = c.body;
  if (b.id_projetopedagogico == null && b.id_samba_id == null) fail(400, 'Pedido inválido', 'Informe a consultoria ou a aula.');
  const match = f => f.id_usuario === c.me.id_usuario && (b.id_projetopedagogico == null || f.id_projetopedagogico === b.id_projetopedagogico)
    && (b.id_samba_id == null || f.id_samba_id === b.id_samba_id);
  if (!consultingFavorites.some(match)) fail(404, 'Favorito não encontrado', 'Esta aula não está nos seus favoritos.');
  consultingFavorites.splice(0, consultingFavorites.length, ...consultingFavorites.filter(f => !match(f)));
  return ok('Aula removida dos favoritos.');
});

// URL: the planner address handed out by AcessoAlunoPlanner; the app checks it, then opens it in a browser.
route('GET', '/planner/acesso', null, c => {
  const g = granted('planner', c.query.get('token'));
  if (/text\/html/.test(c.req.headers.accept || '')) return tokenPage(c, 'planner', c.query.get('token'), 'Planner');
  return { result: !!g, time: withOffset(Date.now()), error: g ? null : 'Token do planner inválido ou expirado.' };
});
route('GET', '/maximize', null, c => tokenPage(c, 'maximize', c.query.get('chaveDeAcesso'), 'Maximize'));
route('GET', '/simulado/:semana', null, c => tokenPage(c, 'maximize', c.query.get('chave'), `Simulado da semana ${c.params.semana}`));

// USER
route('POST', '/api/login/autenticar', null, c => {
  const login = norm(c.body.st_login), u = login && users.find(x => norm(x.st_login) === login || norm(x.st_email) === login);
  if (!u || typeof c.body.st_senha !== 'string' || u.st_senha !== c.body.st_senha) fail(401, 'Falha no login', 'Usuário ou senha inválidos.');
  if (u.bl_ativo !== '1') fail(403, 'Usuário inativo', 'Procure a secretaria da sua escola.');
  const mine = myEnrollments(u);
  if (!mine.length && c.body.bl_alunos === '1') fail(403, 'Acesso restrito', 'Este usuário não tem matrícula de aluno.');
  const main = mine.reduce((a, b) => (b.termino > a.termino ? b : a), mine[0]);
  return { token: sign(u.id_usuario), usuario: userJson(c, u, main), entidades: u.entidades, acessos: mine.map(e => accessJson(c, u, e)) };
});

route('POST', '/api/gaap/AcessoAlunoPlanner', 'user', c => {
  const b = c.body;
  if (Number(b.id_usuario) !== c.me.id_usuario) fail(403, 'Acesso negado', 'O planner só pode ser aberto pelo próprio aluno.');
  if (b.st_email !== cfg.plannerEmail || b.st_senha !== cfg.plannerPassword) fail(401, 'Planner indisponível', 'Credenciais do planner inválidas.');
  const e = myEnrollment(c.me, b.id_matricula), p = project(e.id_projetopedagogico);
  if (b.id_projetopedagogico != null && b.id_projetopedagogico !== p.id_projetopedagogico) fail(400, 'Pedido inválido', 'A matrícula não é deste curso.');
  if (p.bl_planner !== 1) fail(403, 'Planner indisponível', 'Este curso não tem planner.');
  if (e.termino <= Date.now()) fail(403, 'Matrícula expirada', 'Renove o curso para usar o planner.');
  return { plannerURL: c.abs('/planner/acesso?token=' + grant('planner', e, cfg.plannerTokenMinutes * MINUTE)) };
});

route('GET', '/api/ocorrencia/listar-conversas-ativas', 'user', c => chats
  .filter(k => k.mensagens.length && enrollment(k.id_matricula).id_usuario === c.me.id_usuario)
  .sort((a, b) => b.mensagens[b.mensagens.length - 1].em - a.mensagens[a.mensagens.length - 1].em)
  .map(k => {
    const p = project(enrollment(k.id_matricula).id_projetopedagogico), s = find(seed.disciplinas, 'id_matriz', k.id_matriz), t = teacher(s);
    return { id_ocorrencia: k.id_ocorrencia, id_matricula: k.id_matricula, id_matriz: k.id_matriz, id_disciplina: s.id_disciplina,
      id_projetopedagogico: p.id_projetopedagogico, st_urlavatar: c.abs(t.st_urlavatar), st_nomeprofessor: t.st_nomecompleto,
      dt_ultimamensagem: stamp(k.mensagens[k.mensagens.length - 1].em), st_disciplina: s.st_disciplina, st_projetopedagogico: p.st_tituloexibicao };
  }));

route('GET', '/api/ocorrencia/:matriz/:mat/listar-conversa', 'user', c => conversation(c, c.params.matriz, c.params.mat, false));

route('POST', '/api/ocorrencia/salvar-mensagem', 'user', c => {
  const b = c.body;
  if (typeof b.st_mensagem !== 'string' || !b.st_mensagem.trim()) fail(400, 'Mensagem vazia', 'Escreva a sua pergunta.');
  conversation(c, b.id_matriz, b.id_matricula, true);
  chats.find(k => k.id_matricula === Number(b.id_matricula) && k.id_matriz === Number(b.id_matriz)).mensagens
    .push({ id_tramite: nextTramite++, id_usuarioremetente: c.me.id_usuario, st_mensagem: b.st_mensagem.trim(), em: Date.now() });
  return conversation(c, b.id_matriz, b.id_matricula, false);
});

route('GET', '/api/pessoa/meus-dados', 'user', c => profileJson(c, c.me));

route('POST', '/api/endereco/municipio', 'user', c => {
  const uf = String(c.query.get('sg_uf') || '').toUpperCase();
  if (!seed.ufs.includes(uf)) fail(400, 'UF inválida', `"${uf}" não é uma UF.`);
  return seed.municipios.filter(m => m.sg_uf === uf).sort((a, b) => a.st_nomemunicipio.localeCompare(b.st_nomemunicipio, 'pt'));
});

const checkOwner = (c, b) => {
  if (Number(b.id_usuario) !== c.me.id_usuario) fail(403, 'Acesso negado', 'Você só pode alterar os seus próprios dados.');
  if (!c.me.entidades.includes(Number(b.id_entidade))) fail(403, 'Acesso negado', 'Entidade desconhecida para este usuário.');
};

route('POST', '/api/usuario/atualizarDadosEndereco', 'user', c => {
  const b = c.body, f = c.me.perfil || (c.me.perfil = {});
  checkOwner(c, b);
  if (f.id_telefone != null && Number(b.id_telefone) !== f.id_telefone) fail(403, 'Acesso negado', 'Telefone desconhecido para este usuário.');
  const uf = String(b.sg_uf || '').toUpperCase();
  if (!seed.ufs.includes(uf)) fail(400, 'UF inválida', 'Escolha uma UF.');
  const mun = seed.municipios.find(m => m.sg_uf === uf && norm(m.st_nomemunicipio) === norm(b.st_cidade))
    || fail(400, 'Cidade inválida', `${b.st_cidade ?? ''} não é um município de ${uf}.`);
  const cep = String(b.st_cep ?? ''), phone = String(b.telefone ?? '');
  if (!/^\d{8}$/.test(cep)) fail(400, 'CEP inválido', 'O CEP deve ter 8 dígitos, sem máscara.');
  if (!/^\d{10,11}$/.test(phone)) fail(400, 'Telefone inválido', 'Informe o DDD e o número.');
  Object.assign(f, { nu_ddd: phone.slice(0, 2), nu_telefone: Number(phone.slice(2)), st_cep: cep, st_endereco: b.st_endereco ?? null,
    nu_numero: b.nu_numero ?? null, st_complemento: b.st_complemento ?? null, st_bairro: b.st_bairro ?? null, sg_uf: uf, id_municipio: mun.id_municipio });
  return ok('Endereço atualizado.');
});

route('POST', '/api/usuario/redefinirSenha', 'user', c => {
  checkOwner(c, c.body);
  if (typeof c.body.st_senha !== 'string' || !c.body.st_senha) fail(400, 'Senha inválida', 'Informe a nova senha.');
  c.me.st_senha = c.body.st_senha;
  return ok('Senha alterada.');
});

route('POST', '/api/usuario/uploadFoto', 'user', c => {
  const part = multipart(c).find(x => x.name === 'usuario_foto') || fail(400, 'Foto ausente', 'Envie a foto no campo usuario_foto.');
  const d = part.data;
  if (d.length > 5 * 1024 * 1024) fail(413, 'Foto grande demais', 'A foto deve ter até 5 MB.');
  const ext = d.subarray(0, 4).equals(PNG.subarray(0, 4)) ? 'png' : d[0] === 0xff && d[1] === 0xd8 ? 'jpg'
    : fail(415, 'Formato inválido', 'A foto deve ser JPEG ou PNG.');
  const file = `/files/avatar/${c.me.id_usuario}-${uploads.size + 1}.${ext}`;
  uploads.set(file, d);
  c.me.st_urlavatar = file;
  return { ...ok('Foto atualizada.'), retorno: c.abs(file) };
});

route('GET', '/api/integracao/youtube', 'user', c => {
  const max = Math.min(50, Math.max(1, Number(c.query.get('maxResults')) || 15));
  return { items: seed.transmissoes.slice().sort((a, b) => at(b.inicio) - at(a.inicio)).slice(0, max).map(t => liveJson(c, t)) };
});
route('GET', '/api/integracao/youtube/tem-transmissao-ao-vivo', 'user', c => ({
  yt_has_live_broadcasts: seed.transmissoes.some(t => liveJson(c, t).snippet.liveBroadcastContent === 'live') }));

route('GET', '/api/avaliacao/qualidade-disciplina/questoes', 'user', () => seed.avaliacao_perguntas);

route('POST', '/api/avaliacao/qualidade-disciplina', 'user', c => {
  const b = c.body, grades = Array.isArray(b.avaliacoes) ? b.avaliacoes : [];
  mySubject(c.me, b.id_disciplina);
  if (!grades.length) fail(400, 'Avaliação vazia', 'Dê nota a pelo menos uma pergunta.');
  for (const g of grades) {
    if (!find(seed.avaliacao_perguntas, 'id_avaliacaoqualidadedisciplinapergunta', g.id_avaliacaoqualidadedisciplinapergunta)) {
      fail(400, 'Pergunta desconhecida', `Não há pergunta ${g.id_avaliacaoqualidadedisciplinapergunta}.`);
    }
    if (!Number.isInteger(g.nu_nota) || g.nu_nota < 0 || g.nu_nota > 5) fail(400, 'Nota inválida', 'As notas vão de 0 a 5.');
  }
  const key = `${c.me.id_usuario}|${Number(b.id_disciplina)}`, again = evaluations.has(key);
  evaluations.set(key, { st_comentario: b.st_comentario ?? '', avaliacoes: grades, em: Date.now() });
  console.log(`evaluation of subject ${b.id_disciplina} by ${c.me.st_login}: ${JSON.stringify(evaluations.get(key))}`);
  return ok(again ? 'Sua avaliação desta disciplina foi atualizada.' : 'Obrigado pela sua avaliação!');
});

// V2: password recovery (public_token) and the temporary password (also the Bearer token).
const findRecovery = b => recoveries.find(r => r.code === String(b.st_hash ?? '').trim() && r.expires > Date.now()
  && (b.st_email == null || norm(b.st_email) === norm(r.st_email)));

route('POST', '/api-v2/auth/validar-email-criar-hash', 'public', c => {
  const email = norm(c.body.st_email), u = email && users.find(x => norm(x.st_email) === email);
  if (!u) fail(404, 'E-mail não encontrado', 'Não há usuário com este e-mail.');
  const code = String(crypto.randomInt(0, 1e6)).padStart(6, '0');
  recoveries.splice(0, recoveries.length, ...recoveries.filter(r => r.id_usuario !== u.id_usuario));
  recoveries.push({ id_usuario: u.id_usuario, st_email: u.st_email, code, expires: Date.now() + 30 * MINUTE, validated: false });
  console.log(`recovery code for ${u.st_email}: ${code}`);
  return ok(`Enviamos um código para ${u.st_email}.`);
});

route('POST', '/api-v2/auth/validar-hash', 'public', c => {
  const r = findRecovery(c.body) || fail(400, 'Código inválido', 'O código não confere ou expirou.');
  r.validated = true;
  return ok('Código confirmado.');
});

route('POST', '/api-v2/auth/redefinir-senha-com-hash', 'public', c => {
  const b = c.body;
  if (typeof b.st_novasenha !== 'string' || !b.st_novasenha || b.st_novasenha !== b.st_confirmacaonovasenha) {
    fail(400, 'Senha inválida', 'A nova senha e a confirmação devem ser iguais.');
  }
  let u;
  if (b.bl_senhatemporaria === true) {
    u = bearer(c.req) || fail(401, 'Sessão inválida', 'Faça login novamente.');
    if (b.st_email != null && norm(b.st_email) !== norm(u.st_login) && norm(b.st_email) !== norm(u.st_email)) fail(403, 'Acesso negado', 'Usuário diferente do da sessão.');
    if (u.stmp !== '1') fail(400, 'Senha definitiva', 'A sua senha não é temporária.');
  } else {
    const r = findRecovery(b);
    if (!r || !r.validated) fail(400, 'Código inválido', 'O código não confere ou expirou.');
    recoveries.splice(recoveries.indexOf(r), 1);
    u = user(r.id_usuario);
  }
  u.st_senha = b.st_novasenha;
  u.stmp = '0';
  return ok('Senha alterada com sucesso.');
});

// The images and files the emitted URLs point at: uploaded photos, a tiny PNG, a tiny PDF or a page.
route('GET', '/(static|files|samba)/.+', null, c => {
  if (uploads.has(c.path)) return send(c.res, 200, uploads.get(c.path), c.path.endsWith('.png') ? 'image/png' : 'image/jpeg');
  if (c.path.endsWith('.png')) return send(c.res, 200, PNG, 'image/png');
  if (c.path.endsWith('.pdf')) return send(c.res, 200, pdf(path.basename(c.path)), 'application/pdf');
  return page(c, 200, path.basename(c.path, '.html'), 'Página do servidor local.');
});

// ---- HTTP -----------------------------------------------------------------------------------
function send(res, status, data, type = 'application/json; charset=utf-8') {
  const buf = Buffer.isBuffer(data) ? data : Buffer.from(typeof data === 'string' ? data : JSON.stringify(data));
  res.writeHead(status, { 'Content-Type': type, 'Content-Length': buf.length });
  res.end(buf);
}

function readBody(req) {
  return new Promise((resolve, reject) => {
    const chunks = [];
    let size = 0;
    req.on('data', d => {
      size += d.length;
      if (size > 6 * 1024 * 1024) reject(new Fail(413, 'Envio grande demais', 'O limite é 6 MB.'));
      else chunks.push(d);
    });
    req.on('end', () => resolve(Buffer.concat(chunks)));
    req.on('error', reject);
  });
}

async function handle(req, res) {
  const url = new URL(req.url, 'http://stub');
  const candidates = routes.filter(r => r.re.test(url.pathname));
  const r = candidates.find(x => x.methods.includes(req.method))
    || fail(candidates.length ? 405 : 404, 'Rota desconhecida', `${req.method} ${url.pathname} não existe neste servidor.`);
  const base = `http://${req.headers.host || '127.0.0.1'}`;
  const c = { req, res, path: url.pathname, query: url.searchParams, params: url.pathname.match(r.re).groups || {},
    abs: p => (typeof p === 'string' && p.startsWith('/') ? base + p : p), raw: await readBody(req), body: {} };
  if (/application\/json/.test(req.headers['content-type'] || '') && c.raw.length) {
    try { c.body = JSON.parse(c.raw.toString('utf8')) ?? {}; } catch (e) { fail(400, 'JSON inválido', e.message); }
  }
  if (r.auth === 'user') c.me = bearer(req) || fail(401, 'Sessão inválida', 'Faça login novamente.');
  if (r.auth === 'public' && req.headers.public_token !== cfg.publicToken) fail(401, 'Acesso negado', 'public_token inválido.');
  const out = await r.handler(c);
  if (!res.headersSent) send(res, 200, out);
}

const server = http.createServer((req, res) => {
  handle(req, res).catch(err => {
    if (!(err instanceof Fail)) console.error(err);
    const status = err instanceof Fail ? err.status : 500;
    if (!res.headersSent) send(res, status, { tipo: 0, titulo: err.titulo || 'Erro interno', mensagem: err.message });
  }).finally(() => console.log(`${req.method} ${req.url} -> ${res.statusCode}`));
});
server.listen(Number(process.env.STUB_PORT || 8790), '127.0.0.1', () => {
  console.log(`stub server listening on http://127.0.0.1:${server.address().port}/`);
});
