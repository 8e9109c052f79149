#!/usr/bin/env bash
# Builds the JNI stand-ins in stubs/jni for this machine's architecture (phase generate-sources), run as:
# build/jni.sh <target dir> <java home>. Each stubs/jni/<name>.c becomes <target>/native/lib<name>.so;
# the tests find them on java.library.path (surefire argLine).
set -euo pipefail
target=$1
jdk=$2
root=$(cd "$(dirname "$0")/.." && pwd)
out=$target/native
mkdir -p "$out"
declare -A libs=([besOpus]=opus [besSbc]=sbc)
for src in "$root"/stubs/jni/*.c; do
  name=$(basename "$src" .c)
  so=$out/lib$name.so
  [ -f "$so" ] && [ "$so" -nt "$src" ] && continue
  pkg=${libs[$name]:-}
  gcc -shared -fPIC -O2 -Wall -I"$jdk/include" -I"$jdk/include/linux" -o "$so" "$src" \
    ${pkg:+$(pkg-config --cflags --libs "$pkg")}
done
