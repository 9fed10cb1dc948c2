#!/bin/bash
# Runs in generate-sources (after maven-dependency-plugin copied every AAR to target/aars/<scope>/).
#  1. AAR classes.jar (+ libs/*.jar) -> target/classes (test-scoped AARs -> target/test-classes)
#  2. aapt v1: src/main/res + every AAR's res/ -> target/resources.ap_ + R.java for the app and
#     each library package (--extra-packages), compiled into target/classes
#  3. com/android/tools/test_config.properties for Robolectric
set -euo pipefail
cd "$(dirname "$0")/../.."
T=target; L=$T/aar-libs; M=src/main/AndroidManifest.xml
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$L" "$T/r-src"; mkdir -p "$L" "$T/r-src" "$T/classes" "$T/test-classes/com/android/tools"
S=(); P=()
for aar in "$T"/aars/*/*.aar; do
  scope=$(basename "$(dirname "$aar")"); d=$L/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qo "$j" -d "$out" || [ $? -eq 1 ]; }   # 1 = warning (e.g. empty jar)
  done
  [ "$scope" = test ] && continue
  [ -d "$d/res" ] && S+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # a library references <pkg>.R only if its R.txt is non-empty; skip packages with a committed R.java
  if [ -s "$d/R.txt" ] && [ ! -f "src/main/java/${pkg//.//}/R.java" ]; then P+=("$pkg"); fi
done
# Rewrite the few newer constructs aapt v1 rejects (API 29 framework-res, no aapt2 syntax):
find "$L" -mindepth 3 -maxdepth 3 -type d -path '*/res/*' -name '*-v[3-9][0-9]' -exec rm -rf {} +
find "$L" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
find "$L" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +

aapt package -f -m --auto-add-overlay -M "$M" -A src/main/assets -S src/main/res "${S[@]}" -I "$FW" \
  --extra-packages "$(IFS=:; echo "${P[*]}")" -J "$T/r-src" -F "$T/resources.ap_"
( cd "$T/r-src" && find . -name R.java ) | while read -r r; do
  if [ -f "src/main/java/$r" ]; then rm "$T/r-src/$r"; fi; done
find "$T/r-src" -name R.java -print0 | xargs -0 -r javac -nowarn -encoding UTF-8 -d "$T/classes"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$PWD/$M
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$M" | head -1)
EOP
