#!/usr/bin/env bash
# Called by the pom (exec-maven-plugin, phase generate-sources) after
# dependency:build-classpath wrote target/aars-{main,all}.txt (the AAR files, transitive
# ones too, in class-path order).
#  1. unpacks every AAR once to target/aar/<name>/ and extracts its classes.jar (+ libs/*.jar)
#     into target/classes (compile/runtime AARs) or target/test-classes (test-only AARs),
#     which are on javac's, kotlinc's and surefire's class paths
#  2. when resources, manifest, assets or the AAR list changed: runs aapt once (app res first,
#     then every AAR's res as an overlay), writing target/app.ap_ (for Robolectric) and R.java
#     for the app package and, with the same ids, every AAR package that has resources; then
#     compiles those R classes into target/classes (so they are no Maven source root)
set -euo pipefail
out=${1:?target dir}
base=$(cd "$(dirname "$0")" && pwd)
ap="$out/app.ap_"
# the AAR list changed (build-classpath rewrites it only then): drop what came from the old one
[ "$out/aars-all.txt" -nt "$ap" ] && rm -rf "$out/aar" "$out/classes" "$out/test-classes" "$ap"

# a path newly listed in build-excludes.txt leaves its classes from the last build behind (kotlinc does
# not track its outputs): when the list changed, drop what the compilers wrote (newer than app.ap_;
# AAR classes keep their jar dates, R classes are older) and let them rebuild it
ex="$base/build-excludes.txt" stamp="$out/build-excludes.stamp"
if [ -f "$ex" ] && ! cmp -s "$ex" "$stamp"; then
  [ -f "$ap" ] && [ -f "$stamp" ] && find "$out/classes" -name '*.class' -newer "$ap" -delete
  cp "$ex" "$stamp"
fi

main=$(tr ':' '\n' < "$out/aars-main.txt")
res=() pkgs=()
for aar in $(tr ':' ' ' < "$out/aars-all.txt"); do
  g=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")   # last groupId part: core vs test
  d="$out/aar/$g.$(basename "$aar" .aar)"
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    # aapt2-only syntax that the old aapt rejects: <id name=".."/>, a format on android: attrs
    find "$d" -path '*/res/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    dest="$out/test-classes"; grep -qxF "$aar" <<<"$main" && dest="$out/classes"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x module-info.class 'META-INF/versions/*' >/dev/null 2>&1
    done
    touch "$d/.unpacked"
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

if [ -f "$ap" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" \
      "$0" -newer "$ap" 2>/dev/null)" ]; then
  exit 0   # resources up to date
fi
# old aapt wants every @id/x declared before a layout uses it: declare all ids the R.txt files
# list, once, in a resource layer of their own (a second definition in one layer is an error)
mkdir -p "$out/aar-ids/values"
{ echo '<resources>'; cat "$out"/aar/*/R.txt 2>/dev/null | sed -n 's#^int id \([^ ]*\) .*#<item type="id" name="\1"/>#p' | sort -u
  echo '</resources>'; } > "$out/aar-ids/values/ids.xml"
# Debian's aapt (v1) wants type 0x01 to be attr: public.xml must pin no other type to 0x7f01....
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$out/generated-sources/r" && mkdir -p "$out/generated-sources/r" "$out/classes"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" -S "$out/aar-ids" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$ap.tmp" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" com.tools.app.base | sort -u | paste -sd:)"
find "$out/generated-sources/r" -name R.java > "$out/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$out/classes" @"$out/r-sources.txt"
mv "$ap.tmp" "$ap" && touch "$ap"   # newer than the R classes (see build-excludes.txt above)
