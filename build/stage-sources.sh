#!/usr/bin/env bash
# Until the whole tree compiles: copy src/main/java into BUILDDIR/src-staged, less the files
# listed in build/excluded-sources.txt (one path a line, relative to src/main/java; # comments).
set -euo pipefail
base=$1 out=$2
list=$base/build/excluded-sources.txt
rm -rf "$out/src-staged"
mkdir -p "$out/src-staged"
cp -r "$base/src/main/java/." "$out/src-staged/"
if [ -f "$list" ]; then
  sed -e 's/#.*//' -e '/^\s*$/d' "$list" | while read -r f; do rm -f "$out/src-staged/$f"; done
fi
