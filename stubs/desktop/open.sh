#!/bin/sh
# Stand-in for a desktop's file manager and browser, for machines with no desktop (CI, build
# machines): it only prints what it was asked to open.
echo "Opened: $*"
