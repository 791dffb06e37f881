#!/usr/bin/env bash
# Unpacks the AARs, puts their classes on the class path, then runs Debian's aapt over the app's
# and the libraries' resources: it writes R (com.qrsk.qrscanner.R and each library's R) and the
# resource apk that Robolectric loads.
# Usage: android-resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
project=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
mkdir -p "$aars"
for file in "$target"/aar-files/*.aar; do
  dir=$aars/$(basename "$file" .aar)
  [ -d "$dir" ] && [ "$dir" -nt "$file" ] || { rm -rf "$dir"; unzip -qo "$file" -d "$dir"; }
done

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/aar-res"

res_args=()
packages=()
for aar in "$aars"/*/; do
  name=$(basename "$aar")
  if [ -f "$aar/classes.jar" ]; then
    # The AARs that Robolectric brings go to the tests only.
    case $name in monitor|espresso-idling-resource) out=$target/test-classes ;; *) out=$target/classes ;; esac
    unzip -qo "$aar/classes.jar" -d "$out"
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res=$target/aar-res/$name
    rm -rf "$res" && cp -r "$aar/res" "$res"
    # aapt v1 rejects <id name="x"/>; <item type="id"> means the same.
    { grep -rl '<id name=' "$res" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'

    res_args+=(-S "$res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$project/src/main/AndroidManifest.xml" \
  -S "$project/src/main/res" "${res_args[@]}" \
  -I "$framework" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" \
  --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_custom_package=com.qrsk.qrscanner
PROPS
