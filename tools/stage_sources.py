#!/usr/bin/env python3
"""Copy the source tree into the build's staging folder, leaving out the files that wait to join
the build (pom.xml property waiting.sources: paths relative to the source root, blank-separated).

Usage: stage_sources.py SRC_DIR OUT_DIR "WAITING..."
"""
import os, shutil, sys

src, out, waiting = sys.argv[1], sys.argv[2], set(sys.argv[3].split())
shutil.rmtree(out, ignore_errors=True)
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel not in waiting:
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))
unknown = [w for w in waiting if not os.path.exists(os.path.join(src, w))]
if unknown:
    sys.exit('waiting.sources names files that do not exist: ' + ' '.join(sorted(unknown)))
print(f'staged sources; {len(waiting)} files wait to join the build')
