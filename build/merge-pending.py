#!/usr/bin/env python3
"""git merge driver for pending-files.txt: a path leaves the list when either side took it off,
and a path added by either side stays. Usage: merge-pending.py BASE OURS THEIRS (writes OURS)."""
import sys

base, ours, theirs = ({l.strip() for l in open(p) if l.strip()} for p in sys.argv[1:4])
result = (ours & theirs) | (ours - base) | (theirs - base)
open(sys.argv[2], "w").write("".join(p + "\n" for p in sorted(result)))
