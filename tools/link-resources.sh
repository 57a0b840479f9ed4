#!/usr/bin/env bash
# Does the Android build's part that Maven can't: puts each AAR's classes.jar into the output folders,
# links the app's resources with the libraries' through Debian's aapt2 (ids pinned to the committed R.java),
# writes the libraries' R classes and the file that tells Robolectric where the linked resources are.
set -euo pipefail
out=$(realpath -m "$1")
cd "$(dirname "$0")/.."
pkg=com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator
work=$out/aar-unpacked
rm -rf "$work" "$out/generated-sources/r" "$out/public-res"
mkdir -p "$work" "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r" "$out/public-res/values"
libres=() ; libpkgs=()
for aar in "$out"/aar/*.aar; do
  d=$work/$(basename "$aar" .aar); mkdir -p "$d"
  unzip -qo "$aar" -d "$d" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out/classes" || true; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$d/res.zip"
    libres+=(-R "$d/res.zip")
    libpkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$out"/aar-test/*.aar; do
  [ -f "$out/aar/$(basename "$aar")" ] && continue
  unzip -qo "$aar" classes.jar -d "$work/test-$(basename "$aar" .aar)" && unzip -qo "$work/test-$(basename "$aar" .aar)/classes.jar" -d "$out/test-classes"
done
python3 tools/public-ids.py src/main/java/${pkg//.//}/R.java src/main/res > "$out/public-res/values/public.xml"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 compile --dir src/main/res -o "$work/app-res.zip"
aapt2 compile --dir "$out/public-res" -o "$work/public-res.zip"
aapt2 link -o "$out/resources.ap_" -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --non-final-ids "${libres[@]}" -R "$work/app-res.zip" -R "$work/public-res.zip" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${libpkgs[*]}")" --java "$out/generated-sources/r"
rm -f "$out/generated-sources/r/${pkg//.//}/R.java"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
PROPS
