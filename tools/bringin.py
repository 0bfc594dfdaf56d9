#!/usr/bin/env python3
"""Finds the files of pending/ that compile with the build, and moves them into src/main/java
(and files of src/main/java that no longer compile back to pending/). Run from the repository root
after `mvn -B compile` has laid out target/ (AAR classes, compiler plugins, R sources):
    python3 tools/bringin.py [--sync]
Kotlin (K2, with the build's compiler plugins) and javac run over pending/ + src/main/java + the R
sources + stubs/backend/src; files with errors drop out, until a round has none. tools/excluded.txt
lists files kept out on purpose (see README). The result is written to target/bringin/ok.txt."""
import collections, glob, os, re, subprocess, sys
root = os.getcwd(); W = os.path.join(root, 'target/bringin'); os.makedirs(W, exist_ok=True)
M2 = os.path.expanduser('~/.m2/repository'); KV = '2.2.21'
subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + W + '/cp.txt'], check=True)
libs = [p for p in open(W + '/cp.txt').read().strip().split(':') if p.endswith('.jar')]
libs += glob.glob('target/aar/*/classes.jar') + glob.glob('target/aar/*/libs/*.jar')
comp = ':'.join(glob.glob(M2 + '/org/jetbrains/kotlin/%s/%s/*.jar' % (a, KV))[0] for a in
                ['kotlin-compiler-embeddable', 'kotlin-stdlib', 'kotlin-script-runtime', 'kotlin-daemon-embeddable'])
comp += ':' + ':'.join(sorted(glob.glob(M2 + '/org/jetbrains/kotlin/kotlin-reflect/*/*.jar'))[-1:]
                       + sorted(glob.glob(M2 + '/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar'))[-1:]
                       + glob.glob(M2 + '/org/jetbrains/annotations/13.0/*.jar'))
plug = ['-Xplugin=target/kplugins/compose.jar', '-Xplugin=target/kplugins/parcelize.jar', '-Xplugin=' +
        glob.glob(M2 + '/org/jetbrains/kotlin/kotlin-serialization-compiler-plugin-embeddable/%s/*.jar' % KV)[0]]
files = [os.path.join(dp, f) for base in ['pending', 'src/main/java', 'target/generated-sources/r'] + sorted(glob.glob('stubs/*/src'))
         for dp, _, fs in os.walk(base) for f in fs if f.endswith(('.kt', '.java'))]
excluded = {l.strip() for l in open('tools/excluded.txt') if l.strip()} if os.path.exists('tools/excluded.txt') else set()
cand = {f for f in files if f not in excluded}
cp = ':'.join(libs)
rx = re.compile(r'^([^:\s]+\.(?:kt|java)):\d+(?::\d+)?: error', re.M)
rxm = re.compile(r'^([^:\s]+\.(?:kt|java)):\d+(?::\d+)?: error: (.*)$', re.M)
first, retried, grace = {}, False, set()  # a file whose only first-round errors are overload ambiguities gets one more round
for it in range(60):
    open(W + '/kargs', 'w').write('\n'.join(sorted(cand)))
    subprocess.run(['rm', '-rf', W + '/kout', W + '/jout'])
    r = subprocess.run(['java', '-Xmx10g', '-Xss8m', '-cp', comp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib',
                        '-no-reflect', '-jvm-target', '17', '-cp', cp, '-d', W + '/kout', '-nowarn',
                        '-Xnullability-annotations=@android.annotation:warn'] + plug + ['@' + W + '/kargs'],
                       capture_output=True, text=True)
    log = r.stdout + r.stderr
    open(W + '/log-%d-kotlin.txt' % it, 'w').write(log)
    bad = {os.path.normpath(os.path.relpath(m)) for m in rx.findall(log)}
    if not bad and r.returncode != 0:  # a compiler crash names its file on a line of its own
        bad = {os.path.normpath(os.path.relpath(m)) for m in re.findall(r'^(/\S+\.kt):\d+:\d+\s*$', log, re.M)}
        if not bad: sys.exit('kotlinc failed:\n' + log[-3000:])
    if not bad:
        java = sorted(f for f in cand if f.endswith('.java'))
        open(W + '/jargs', 'w').write('\n'.join(java))
        r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '1000000', '-proc:none', '-d', W + '/jout', '-cp',
                            W + '/kout:' + cp, '@' + W + '/jargs'], capture_output=True, text=True)
        log = r.stdout + r.stderr
        open(W + '/log-%d-javac.txt' % it, 'w').write(log)
        bad = {os.path.normpath(os.path.relpath(m)) for m in rx.findall(log)}
        if not bad and r.returncode != 0: sys.exit('javac failed:\n' + log[-3000:])
    if it == 0:
        for f, m in rxm.findall(log): first.setdefault(os.path.normpath(os.path.relpath(f)), []).append(m)
        # a file whose only errors are ambiguities stays one round more, so files naming it do not drop with it
        bad -= {f for f, ms in first.items() if all('ambiguity' in m or 'cannot infer type' in m for m in ms)}
    else:
        # A file that loses a name it uses says so (unresolved reference / cannot find symbol). One whose errors
        # say nothing of the kind may only have been misled by an extension or a factory on a type that just dropped
        # out (its file drops in this same round): it stays while files that lost a name drop, and drops when none do.
        msgs = collections.defaultdict(list)
        for f, m in rxm.findall(log): msgs[os.path.normpath(os.path.relpath(f))].append(m)
        hard = {f for f in bad if any(k in m for m in msgs[f] for k in
                ('unresolved reference', 'cannot find symbol', 'does not exist', 'cannot access class'))}
        # an ambiguity among candidates on a type that just dropped out (its extension file drops in this same
        # round) leaves the call's result unresolved too: such a file only waits for that file to go
        for blk in re.split(r'\n(?=\S+\.(?:kt|java):\d+:\d+: error)', log):
            if 'ambiguity' in blk.split('\n', 1)[0] and 'ERROR TYPE REF' in blk:
                hard.discard(os.path.normpath(os.path.relpath(blk.split(':', 1)[0])))
        if hard: grace |= bad - hard; bad = hard
    print('round', it, 'files', len(cand), 'with errors', len(bad), flush=True)
    if not bad:
        # such an ambiguity may come from a file that has dropped out (a split file's factory of the same name)
        retry = {f for f, ms in first.items() if any('ambiguity' in m for m in ms)
                 and all('ambiguity' in m or 'cannot infer type' in m for m in ms)} - cand
        if retried or not retry: break
        retried = True; cand |= retry
        print('again with', len(retry), 'files whose only errors were overload ambiguities', flush=True); continue
    cand -= bad
open(W + '/ok.txt', 'w').write('\n'.join(sorted(cand)) + '\n')
if '--sync' in sys.argv:
    for f in sorted(files):
        if f.startswith('pending/') and f in cand: d = 'src/main/java/' + f[len('pending/'):]
        elif f.startswith('src/main/java/') and f not in cand: d = 'pending/' + f[len('src/main/java/'):]
        else: continue
        os.makedirs(os.path.dirname(d), exist_ok=True)
        subprocess.run(['git', 'mv', f, d], check=True)
print('compiling together:', len(cand))
pom = open('pom.xml').read()
for d in sorted(glob.glob('stubs/*/src')):  # a stand-in compiles in the build only as a pom source folder
    fs = [f for f in files if f.startswith(d + '/')]
    if fs and all(f in cand for f in fs) and d not in pom:
        print('add to the pom source folders:', d)
    elif d in pom and not all(f in cand for f in fs):
        print('in the pom but not compiling:', d)
