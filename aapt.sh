#!/bin/bash
# Unpacks the AAR dependencies that Maven copied to target/aar-files, puts their classes on the
# class path (target/classes, and target/test-classes for test-only ones), and compiles the
# resources with aapt into target/resources.ap_ (read by Robolectric through test_config.properties).
# The R classes of the libraries are generated; the app's own R is src/main/java/.../R.java, whose
# ids res/values/public.xml pins, and this script checks that aapt gave every resource that id.
set -e
cd "$(dirname "$0")"
APP=ai/chat/bot/gpt/chatai
rm -rf target/aar target/generated-sources/r
mkdir -p target/aar target/classes target/test-classes target/generated-sources/r
S=""; P=""
for f in target/aar-files/*.aar; do
  d=target/aar/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  unzip -q -o "$d/classes.jar" -d target/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d target/classes; done
  if [ -d "$d/res" ]; then
    # aapt 1 reads ids declared as <item type="id">, not the <id> shorthand of newer libraries.
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name=#<item type="id" name=#' {} +
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
for f in target/aar-test-files/*.aar; do
  [ -f "target/aar-files/$(basename "$f")" ] && continue
  unzip -p "$f" classes.jar > target/test-aar.jar && unzip -q -o target/test-aar.jar -d target/test-classes
done
# Kotlin finds the libraries' top-level functions through their META-INF/*.kotlin_module files.
find target/classes/META-INF target/test-classes/META-INF -type f ! -name '*.kotlin_module' -delete 2>/dev/null || true
rm -f target/test-aar.jar
# aapt 1 aborts ("First type is not attr!") unless attr is type 0x01, which R.java gives to anim
# (attr is 0x04): aapt builds from a copy of res/ whose public.xml swaps the two, and
# aapt_swap_types.py swaps them back in its output.
rm -rf target/res && cp -r src/main/res target/res
sed -i -e '/type="attr"/s/id="0x7f04/id="0x7fXX/' -e '/type="anim"/s/id="0x7f01/id="0x7f04/' \
  -e 's/id="0x7fXX/id="0x7f01/' target/res/values/public.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S target/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "${P#:}" -F target/resources.ap_
python3 aapt_swap_types.py 01 04 target/resources.ap_ $(find target/generated-sources/r -name R.java)
mv target/generated-sources/r/$APP/R.java target/aapt-R.java
# Every resource of the app must have the id that R.java gives it.
awk '
  /static final class/ { t = $5 }
  /public static (final )?int [A-Za-z0-9_]+ *=/ {
    line = $0; sub(/.*int /, "", line); split(line, kv, /[ =;]+/)
    v = kv[2]; if (v !~ /^0x/) v = sprintf("0x%08x", v)
    if (FILENAME ~ /aapt-R/) got[t "." kv[1]] = v; else want[t "." kv[1]] = v
  }
  END { bad = 0
    for (k in got) if (k in want && got[k] != want[k]) { print "resource " k " got id " got[k] ", R.java says " want[k] > "/dev/stderr"; bad = 1 }
    exit bad }' target/aapt-R.java src/main/java/$APP/R.java
