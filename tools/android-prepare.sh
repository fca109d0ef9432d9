#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources. Before it, maven-dependency-plugin:build-classpath
# wrote the paths of every AAR the project resolves, in Maven's class-path order:
#   target/aar-main.txt  compile+runtime scope AARs (direct and transitive)
#   target/aar-test.txt  all scopes (adds the AARs that only tests bring, e.g. androidx.test:monitor)
# This script
#   0. unzips each AAR into target/aar/NN-<file name>/
#   1. extracts each main AAR's classes.jar (and libs/*.jar) into target/classes (on the class path
#      of kotlinc, javac and surefire) and each test-only AAR's into target/test-classes
#   2. runs Debian's aapt (v1) over src/main/res + the res/ of every main AAR into one resource apk,
#      generating R.java for the app package and for each AAR's package (--extra-packages)
#   3. writes com/android/tools/test_config.properties, which Robolectric reads from the class path
# usage: android-prepare.sh BASEDIR TARGET_DIR CLASSES_DIR TEST_CLASSES_DIR APP_PACKAGE JAVA_HOME
set -euo pipefail

base=$1
target=$2
classes=$3
test_classes=$4
app_pkg=$5
java_home=${6:-${JAVA_HOME:-/usr}}
jar=$java_home/bin/jar
aapt=${AAPT:-aapt}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$aapt" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

read_list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t main_aars < <(read_list "$target/aar-main.txt")
mapfile -t test_aars < <(read_list "$target/aar-test.txt")

aar_dir=$target/aar
rm -rf "$aar_dir"
mkdir -p "$aar_dir" "$classes" "$test_classes"

# ---- 0 + 1. unzip, extract classes -------------------------------------------------------
n=0
main_dirs=()
is_main() { local x; for x in "${main_aars[@]}"; do [ "$x" = "$1" ] && return 0; done; return 1; }
for f in "${test_aars[@]}"; do
  n=$((n + 1))
  d=$aar_dir/$(printf '%02d' "$n")-$(basename "$f" .aar)
  mkdir -p "$d"
  (cd "$d" && "$jar" xf "$f")
  if is_main "$f"; then out=$classes; main_dirs+=("$d"); else out=$test_classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$out" && "$jar" xf "$j")
  done
done
rm -rf "$classes/META-INF" "$test_classes/META-INF"

# ---- 2. resources -------------------------------------------------------------------------
gen=$target/generated-sources/aapt
rm -rf "$gen"
mkdir -p "$gen"
res_args=(-S "$base/src/main/res")    # first -S wins on a clash: app, then AARs in Maven order
pkgs=()
for d in "${main_dirs[@]}"; do
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

apk=$target/resources.ap_
rm -f "$apk"
"$aapt" package -f -m \
  --auto-add-overlay \
  --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" \
  -J "$gen" \
  --custom-package "$app_pkg" \
  --extra-packages "$extra" \
  -F "$apk"

# ---- 3. Robolectric config ----------------------------------------------------------------
cfg=$target/generated-test-resources/aapt/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_resource_apk=$apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$app_pkg
EOF
echo "android-prepare: ${#main_aars[@]} main + $(( ${#test_aars[@]} - ${#main_aars[@]} )) test-only AARs; R.java for $app_pkg + ${#pkgs[@]} library packages; $apk"
