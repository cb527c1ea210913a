#!/bin/bash
# Runs from Maven (antrun, generate-sources) after maven-dependency-plugin copied the AARs.
#  1. unpacks each AAR to target/aars/<groupId.artifactId>/ and patches what aapt v1 rejects
#  2. puts each AAR's classes.jar and libs/*.jar on the class path: main AARs into target/classes,
#     test AARs (androidx.test:monitor) into target/test-classes
#  3. links src/main/res plus every AAR's res/ with Debian's aapt (v1), writes R.java for the app
#     and for each AAR package, and target/resources.ap_ for Robolectric
#  R is also written for each package in $EXTRA_R_PACKAGES (colon-separated): the app's code reads R there too
# usage: android-prep.sh <basedir> <build dir> [framework-res.apk to link against]
set -euo pipefail
base=$1; out=$2
fw=${3:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "android-prep: aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "android-prep: $fw missing: apt-get install android-framework-res" >&2; exit 1; }

extract() { # extract ARCHIVE DEST: unzip, or the JDK's jar where unzip is missing
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

rm -rf "$out/aars"; mkdir -p "$out/aars"
for kind in main test; do
  [ "$kind" = main ] && cls=$out/classes || cls=$out/test-classes
  for a in "$out"/aar/$kind/*.aar; do
    [ -e "$a" ] || continue
    d=$out/aars/$(basename "$a" .aar)
    extract "$a" "$d"
    if [ -d "$d/res" ]; then
      # aapt v1 rejects a format on a framework attr inside <declare-styleable>, and <id name=".."/>
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
        -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' {} +
      # ... and a reference to an id declared further down the same layout: declare it where used
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] && extract "$j" "$cls"; done
  done
done

gen=$out/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
res=(-S "$base/src/main/res")   # first -S wins on duplicates: the app's, then the libraries'
pkgs=()
IFS=: read -r -a own <<< "${EXTRA_R_PACKAGES:-}"
for p in "${own[@]}"; do [ -n "$p" ] && pkgs+=("$p"); done
for a in "$out"/aar/main/*.aar; do
  [ -e "$a" ] || continue
  d=$out/aars/$(basename "$a" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
# the AARs' assets (libphonenumber's metadata) go into the apk too
rm -rf "$out/assets"; mkdir -p "$out/assets"
for d in "$out"/aars/*/assets; do [ -d "$d" ] && cp -r "$d"/. "$out/assets/"; done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -I "$fw" \
  ${extra:+--extra-packages "$extra"} -A "$out/assets" -J "$gen" -F "$out/resources.ap_"

# aapt writes a full copy of R.java (~25k lines) for every AAR package; javac and kotlinc then
# spend ~20 s on them. Keep the app's R only, open its nested classes, and make each library R a
# stub whose nested classes extend the app's (the JVM resolves a static field through superclasses).
app=$(grep -o 'package="[^"]*"' "$base/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
appR=$gen/${app//.//}/R.java
sed -i 's/public static final class /public static class /' "$appR"
kinds=$(grep -o 'public static class [a-z_]*' "$appR" | awk '{print $4}')
for p in "${pkgs[@]}"; do
  [ "$p" = "$app" ] && continue
  { echo "package $p;"; echo "public final class R {"; echo "  private R() {}"
    for k in $kinds; do echo "  public static final class $k extends $app.R.$k {}"; done
    echo "}"; } > "$gen/${p//.//}/R.java"
done
echo "android-prep: ${#pkgs[@]} AARs linked into $out/resources.ap_ against $fw"
