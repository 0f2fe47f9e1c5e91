#!/usr/bin/env python3
"""Build step after aapt: gives each generated R class the extra nested classes the code names.
- navigation: aapt v1 has no navigation type, so the graphs live in res/xml; R.navigation.<graph>
  gets the same value as R.xml.<graph> (NavInflater reads an XML resource of any type by id).
- ViewIds, id_2: other names under which the first commit reads view ids; same values as R.id.
Usage: rextra.py R_DIR"""
import os, re, sys

def nested(text, name):
    m = re.search(r'public static final class %s \{(.*?)\n    \}' % name, text, re.S)
    return m.group(1) if m else ''

for dp, dn, fn in os.walk(sys.argv[1]):
    if 'R.java' not in fn:
        continue
    path = os.path.join(dp, 'R.java')
    text = open(path, encoding='utf-8').read()
    if 'class navigation' in text:
        continue
    graphs = re.findall(r'public static final int (\w+_navigation_graph)=(0x[0-9a-f]+);', nested(text, 'xml'))
    ids = nested(text, 'id')
    extra = '    public static final class navigation {\n%s\n    }\n' % '\n'.join(
        '        public static final int %s=%s;' % g for g in graphs)
    extra += '    public static final class ViewIds {%s\n    }\n' % ids
    extra += '    public static final class id_2 {%s\n    }\n' % ids
    text = text.rstrip()
    assert text.endswith('}')
    open(path, 'w', encoding='utf-8').write(text[:-1] + extra + '}\n')
