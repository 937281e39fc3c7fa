#!/usr/bin/env python3
"""scripts/library-names.py with the table scripts/more-library-names.tsv: the same rules and usage.

A second table of library names, found by the own-class helpers.
"""
import os, sys

here = os.path.dirname(os.path.abspath(__file__))
main = os.path.join(here, "library-names.py")
source = open(main, encoding="utf-8").read().replace('"scripts/library-names.tsv"', '"scripts/more-library-names.tsv"')
sys.argv[0] = main
exec(compile(source, main, "exec"), {"__name__": "__main__", "__file__": main})
