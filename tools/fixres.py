#!/usr/bin/env python3
"""Build step: makes unpacked AAR resources readable by Debian's aapt v1.
- drops an attr that a declare-styleable lists twice, and the format given to a framework
  attr (android:*) there (aapt v1 refuses both);
- turns a layout's forward reference @id/x into @+id/x (aapt v1 wants the id declared first).
Usage: fixres.py DIR (the folder holding one folder per unpacked AAR)."""
import glob, os, re, sys

root = sys.argv[1]
for path in glob.glob(os.path.join(root, '*/res/values*/*.xml')):
    text = open(path, encoding='utf-8').read()

    def dedupe(m):
        seen = set()

        def one(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ''
            seen.add(name)
            return a.group(0)
        return re.sub(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', one, m.group(0), flags=re.S)
    new = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, text, flags=re.S)
    new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")/>', r'<attr \1/>', new)
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)
for path in glob.glob(os.path.join(root, '*/res/layout*/*.xml')):
    text = open(path, encoding='utf-8').read()
    new = re.sub(r'"@id/', '"@+id/', text)
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)
