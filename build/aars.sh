#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied (their classes reach target/classes),
# runs Debian's aapt over the app's and the AARs' resources (R sources and the resource APK),
# and writes the test config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target; out=$t/aar-unpacked; gen=$t/generated-sources/r
mkdir -p $out $t/classes $gen $t/test-classes/com/android/tools
res=(); pkgs=()
for aar in $t/aars/*.aar; do
  d=$out/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $t/classes
  done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -f $t/classes/module-info.class
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $gen -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
here=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_resource_apk=$here/$t/resources.ap_
android_merged_assets=$here/src/main/assets
android_custom_package=app.talrivik
P
