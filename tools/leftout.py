#!/usr/bin/env python3
"""Writes tools/left-out.tsv: one line per file of pending/ (the first commit's files left out of the build), from the
last `tools/bringin.py` run's compiler logs (target/bringin/log-*.txt). Run from the repository root after it:
    python3 tools/bringin.py --sync && python3 tools/leftout.py
Columns: the path; `named` when a file of src/main/java names a class, function or value the file declares (else `-`);
why it is out: the reason tools/left-out-reasons.tsv gives (path, tab, reason), the README paragraph that says so
("README: <its opening words>"), tools/excluded.txt, another copy
of its classes being built, or the names it misses that no file holds (the first few), or, where it compiles on its own,
the left-out files it waits on (whose names dropped out of the build with them)."""
import collections, glob, os, re

root = os.getcwd(); W = 'target/bringin'
def walk(base):
    return sorted(os.path.join(dp, f) for dp, _, fs in os.walk(base) for f in fs if f.endswith(('.kt', '.java')))
pending = walk('pending')
built = walk('src/main/java') + [f for d in sorted(glob.glob('stubs/*/src')) for f in walk(d)]

KDECL = re.compile(r'^(?:(?:public|internal|private|protected|data|sealed|abstract|open|enum|inline|value|annotation|'
                   r'final|suspend|operator|infix|const|inner|external|tailrec|fun|@[\w.]+(?:\([^)]*\))?)\s+)*'
                   r'(?:class|interface|object|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+\.)?`?(\w+)', re.M)
JDECL = re.compile(r'^(?:public\s+|final\s+|abstract\s+)*(?:class|interface|enum|@interface)\s+(\w+)', re.M)
ANY = re.compile(r'\b(?:class|interface|object|typealias|fun|val|var|enum)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+\.)?`?(\w+)')
WORD = re.compile(r'\b[A-Za-z_]\w*\b')

def text(f):
    return open(f, encoding='utf-8', errors='replace').read()
def decls(f, t):
    return set((KDECL if f.endswith('.kt') else JDECL).findall(t)) or {os.path.basename(f).rsplit('.', 1)[0]}

built_words, built_decl, anywhere = set(), set(), set()
for f in built:
    t = text(f); built_words.update(WORD.findall(t)); built_decl |= decls(f, t); anywhere.update(ANY.findall(t))
ptext = {f: text(f) for f in pending}
pdecl = {f: decls(f, ptext[f]) for f in pending}
for f in pending: anywhere.update(ANY.findall(ptext[f]))
owner = collections.defaultdict(list)
for f in pending:
    for n in pdecl[f]: owner[n].append(f)

# errors by file, per round, in the order bringin.py ran them (kotlin round k, then javac round k)
def rnd(p):
    m = re.search(r'log-(\d+)-(kotlin|javac)\.txt$', p); return int(m.group(1)), m.group(2) == 'javac'
logs = sorted(glob.glob(W + '/log-*-*.txt'), key=rnd)
ERR = re.compile(r'^(\S+\.(?:kt|java)):\d+(?::\d+)?: error: (.*)$', re.M)
first = {}
for i, lg in enumerate(logs):
    t = text(lg); errs = collections.defaultdict(list)
    for m in ERR.finditer(t):
        msg = m.group(2)
        if msg.startswith('cannot find symbol'):  # javac names the symbol on a following line
            s = re.match(r'.*?\n\s*symbol:\s+(?:\w+\s+)?(\w+)', t[m.end():m.end() + 300], re.S)
            msg = "unresolved reference '%s'" % s.group(1) if s else msg
        errs[os.path.normpath(m.group(1))].append(msg)
    for m in re.finditer(r'^(/\S+\.kt):\d+:\d+\s*$', t, re.M):  # a compiler crash names its file on a line of its own
        errs[os.path.relpath(m.group(1))].append('the compiler fails on it (back-end exception)')
    for f, ms in errs.items(): first.setdefault(f, (i, ms))
first_round_of = {'kotlin': 0, 'javac': min((i for i, lg in enumerate(logs) if lg.endswith('javac.txt')), default=-1)}

# the README's "Left out" paragraphs, each with the files its backticked names point at
readme = text('README.md'); sec = readme.split('## Left out of the build on purpose', 1)[-1]
para_of = {}
for para in re.split(r'\n(?=- )', sec):
    words = ' '.join(para.lstrip('- ').split()[:10])
    for tok in re.findall(r'`([^`\s]+)`', para):
        tok = tok.strip('/')
        if '/' in tok or tok.endswith(('.kt', '.java')):
            pat = re.escape(tok).replace(r'\*\*', '.*').replace(r'\*', '[^/]*')
            hits = [f for f in pending if re.search('(^|/)' + pat + r'($|/)', f)]
        else:
            hits = [f for f in pending if os.path.basename(f).rsplit('.', 1)[0] == tok]
        if len(hits) > 200: continue  # a whole folder named for a kind of file in it (`pending/unnamed/*`)
        for f in hits: para_of.setdefault(f, words)
excluded = {l.strip() for l in open('tools/excluded.txt') if l.strip()} if os.path.exists('tools/excluded.txt') else set()
# reasons read from the file's own lines where the compiler's message does not give them (tools/left-out-reasons.tsv)
given = dict(l.rstrip('\n').split('\t', 1) for l in open('tools/left-out-reasons.tsv')
             if l.strip() and not l.startswith('#')) if os.path.exists('tools/left-out-reasons.tsv') else {}

def why(f):
    if f in given and f in ptext: return given[f]
    if f in para_of: return 'README: ' + para_of[f]
    if f in excluded: return 'tools/excluded.txt (README: Build, `pending/`)'
    t = ptext[f]
    if re.search(r'\b(ContinuationImpl|SuspendLambda|RestrictedSuspendLambda)\b', t):
        return 'decompiled continuation: Kotlin makes it from its owner (README: State)'
    if pdecl[f] and pdecl[f] <= built_decl:
        return 'another copy is built: ' + ', '.join(sorted(pdecl[f])[:3])
    i, ms = first.get(os.path.normpath(f), (None, []))
    names = collections.Counter(re.findall(r"unresolved reference '(\w+)'", ' '.join(ms)))
    own = i == 0 or (f.endswith('.java') and i == first_round_of['javac'])
    if i is None: return 'compiles with the build as it stands (tools/bringin.py --sync brings it in)'
    if not own:
        waits = sorted({o for n in names for o in owner.get(n, []) if o != f})
        if waits: return 'waits on left-out files: ' + ', '.join(w.replace('pending/', '', 1) for w in waits[:4])
    none = [n for n, _ in names.most_common() if n not in anywhere]
    if none: return 'misses names no file holds: ' + ', '.join(none[:5])
    if names: return 'misses names that stand in another form: ' + ', '.join(n for n, _ in names.most_common(5))
    return 'does not compile: ' + '; '.join(sorted({m.split(':')[0][:60] for m in ms})[:2])

rows = [(f, 'named' if pdecl[f] & built_words - built_decl else '-', why(f)) for f in pending]
with open('tools/left-out.tsv', 'w') as out:
    out.write('# written by tools/leftout.py from the last tools/bringin.py run; one line per file of pending/\n')
    for r in rows: out.write('\t'.join(r) + '\n')
c = collections.Counter(r[2].split(':')[0] for r in rows)
print(len(rows), 'files;', ', '.join('%s %d' % kv for kv in c.most_common()))
