#!/usr/bin/env python3
"""scripts/library-names.py with the table scripts/stub-names.tsv: the same rules and usage.

The table names the library classes that stood in stubs/ under the names the first commit gave
them, and the real names their stand-ins now have.
"""
import os, sys

here = os.path.dirname(os.path.abspath(__file__))
main = os.path.join(here, "library-names.py")
source = open(main, encoding="utf-8").read().replace('"scripts/library-names.tsv"', '"scripts/stub-names.tsv"')
sys.argv[0] = main
exec(compile(source, main, "exec"), {"__name__": "__main__", "__file__": main})
