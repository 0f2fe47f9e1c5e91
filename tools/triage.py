#!/usr/bin/env python3
"""Dev-time helper (not run by the build or CI): sorts first-commit files between src/main/java
(compiled) and src/pending/java (waiting for their gaps), with `git mv` under the same relative path.

  tools/triage.py out  LOG   move every file the compiler log names with an error, and then every
                             file that uses a class declared only in a moved file, to src/pending/java
  tools/triage.py back FILE  move pending files back (paths relative to src/pending/java)
  tools/triage.py all        move every pending file back (then `out --direct LOG` until the build is green)
  tools/triage.py out --direct LOG   as out, but only the files the log names
"""
import os, re, subprocess, sys

MAIN, PENDING = 'src/main/java', 'src/pending/java'
ERR = re.compile(r'(?:\[ERROR\]|e:)\s+(?:file://)?(\S*?src/main/java/[^\s:]+\.(?:kt|java))')
DECL = re.compile(r'^(?:[\w@]+\s+)*(?:class|interface|object|enum class|typealias|annotation class|record|@interface|enum)\s+(\w+)', re.M)
TOP = re.compile(r'^(?:[\w@]+\s+)*(?:fun|val|var)\s+(?:<[^>\n]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', re.M)


def info(path):
    text = open(path, encoding='utf-8', errors='replace').read()
    pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
    pkg = pkg.group(1) if pkg else ''
    names = set(DECL.findall(text))
    if path.endswith('.kt'):
        names |= set(TOP.findall(text))
    else:
        names.add(os.path.basename(path)[:-5])
    imports = set(re.findall(r'^import\s+([\w.]+)', text, re.M))
    return text, pkg, names, imports


def files(root):
    for d, _, fs in os.walk(root):
        for f in fs:
            if f.endswith(('.kt', '.java')):
                yield os.path.join(d, f)


def move(paths, src, dst):
    for p in sorted(paths):
        target = dst + p[len(src):]
        os.makedirs(os.path.dirname(target), exist_ok=True)
        subprocess.run(['git', 'mv', p, target], check=True)


def out(log, direct=False):
    bad = set()
    for line in open(log, encoding='utf-8', errors='replace'):
        m = ERR.search(line)
        if m:
            p = m.group(1)
            p = p[p.index(MAIN):]
            if os.path.exists(p):
                bad.add(p)
    if direct:
        move(bad, MAIN, PENDING)
        print(f'moved {len(bad)} files to {PENDING}')
        return
    main = {p: info(p) for p in files(MAIN)}
    gone = {}  # fqn -> declared by moved files; simple names per package
    for p in files(PENDING):
        _, pkg, names, _ = info(p)
        for n in names:
            gone.setdefault(pkg + '.' + n, set()).add(p)
    for p in bad:
        _, pkg, names, _ = main[p]
        for n in names:
            gone.setdefault(pkg + '.' + n, set()).add(p)
    # a name also declared by a kept file is not gone
    kept = set()
    for p, (_, pkg, names, _) in main.items():
        if p not in bad:
            for n in names:
                kept.add(pkg + '.' + n)
    changed = True
    while changed:
        changed = False
        lost = {f for f in gone if f not in kept}
        bypkg = {}
        for f in lost:
            pkg, n = f.rsplit('.', 1)
            bypkg.setdefault(pkg, set()).add(n)
        for p, (text, pkg, names, imports) in main.items():
            if p in bad:
                continue
            hit = any(i in lost for i in imports)
            if not hit and pkg in bypkg:
                hit = any(re.search(r'\b' + re.escape(n) + r'\b', text) for n in bypkg[pkg])
            if hit:
                bad.add(p)
                for n in names:
                    kept.discard(pkg + '.' + n)
                    gone.setdefault(pkg + '.' + n, set()).add(p)
                changed = True
    move(bad, MAIN, PENDING)
    print(f'moved {len(bad)} files to {PENDING}')


def back(listfile):
    paths = [l.strip() for l in open(listfile) if l.strip()]
    move([os.path.join(PENDING, p) for p in paths], PENDING, MAIN)


def everything():
    move(list(files(PENDING)), PENDING, MAIN)


if __name__ == '__main__':
    if sys.argv[1] == 'all':
        everything()
    elif sys.argv[1] == 'out' and sys.argv[2] == '--direct':
        out(sys.argv[3], True)
    else:
        {'out': out, 'back': back}[sys.argv[1]](sys.argv[2])
