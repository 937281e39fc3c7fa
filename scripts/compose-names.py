#!/usr/bin/env python3
"""scripts/library-names.py with the table scripts/compose-names.tsv: the same rules and usage.

Compose names in a table of their own: the Compose part keeps it.
"""
import os, sys

here = os.path.dirname(os.path.abspath(__file__))
main = os.path.join(here, "library-names.py")
source = open(main, encoding="utf-8").read().replace('"scripts/library-names.tsv"', '"scripts/compose-names.tsv"')
sys.argv[0] = main
exec(compile(source, main, "exec"), {"__name__": "__main__", "__file__": main})
