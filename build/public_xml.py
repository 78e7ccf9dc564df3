#!/usr/bin/env python3
"""Writes the public.xml that pins each resource that src/main/res defines to the id the R classes in
src/main/java give it (every R class holds the same table), plus <item type="id"> for ids that appear
only as @+id in layouts. Usage: public_xml.py PROJECT_DIR OUT_FILE"""
import glob, os, re, sys

root, out = sys.argv[1], sys.argv[2]
java = os.path.join(root, "src/main/java/com/bralazo/wonderland")
res = os.path.join(root, "src/main/res")

table = {}  # (type, name) -> id
for path in [os.path.join(java, "R.java")] + glob.glob(os.path.join(java, "*/*/R.java")):
    text = open(path, encoding="utf-8").read()
    for m in re.finditer(r"static final class (\w+)\s*\{(.*?)\n\s*\}", text, re.S):
        kind, body = m.group(1), m.group(2)
        if kind == "styleable":
            continue
        for f in re.finditer(r"\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", body):
            table.setdefault((kind, f.group(1)), int(f.group(2), 0))

defined, ids = set(), set()
for d in glob.glob(os.path.join(res, "*")):
    kind = os.path.basename(d).split("-")[0]
    for f in glob.glob(os.path.join(d, "*")):
        text = open(f, encoding="utf-8", errors="replace").read() if f.endswith(".xml") else ""
        ids.update(re.findall(r'"@\+id/(\w+)"', text))
        if kind != "values":
            defined.add((kind, os.path.basename(f).split(".")[0]))
            continue
        for m in re.finditer(r"<(\w+)\s+([^>]*?)name=\"([\w.]+)\"", text):
            tag, attrs, name = m.groups()
            if tag == "item":
                t = re.search(r'type="(\w+)"', attrs)
                tag = t.group(1) if t else None
            elif tag == "declare-styleable":
                continue
            if tag:
                defined.add(({"public": None}.get(tag, tag), name.replace(".", "_")))
        if "<declare-styleable" in text:
            defined.update(("attr", a) for a in re.findall(r'<attr\s+name="(\w+)"', text))

names = {}  # (type, field name) -> resource name, for styles named with dots
for kind, name in list(defined):
    names[(kind, name)] = name
for d in glob.glob(os.path.join(res, "values*")):
    for f in glob.glob(os.path.join(d, "*.xml")):
        for n in re.findall(r'<style\s+name="([\w.]+)"', open(f, encoding="utf-8").read()):
            names[("style", n.replace(".", "_"))] = n

lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
for name in sorted(ids - {n for k, n in defined if k == "id"}):
    if ("id", name) in table:
        lines.append('    <item type="id" name="%s"/>' % name)
for (kind, name), rid in sorted(table.items(), key=lambda e: e[1]):
    if (kind, name) in defined or (kind == "id" and name in ids):
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, names.get((kind, name), name), rid))
lines.append("</resources>")
open(out, "w", encoding="utf-8").write("\n".join(lines) + "\n")
