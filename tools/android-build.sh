#!/usr/bin/env bash
# Puts the AARs' classes on the class path (test-only AARs on the test class path) and makes R
# with Debian's aapt from src/main/res and every AAR's resources. The pom calls it at
# generate-sources, after copying the AARs to target/aars and target/test-aars.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
mkdir -p "$target/classes" "$target/aar-test-classes" "$target/generated-sources/r" "$target/unpacked"
res_args=() packages=()
for file in "$target"/test-aars/*.aar; do
  name=$(basename "$file" .aar)
  dir="$target/unpacked/$name"
  rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "$file")
  out="$target/classes"
  [ -f "$target/aars/$name.aar" ] || { out="$target/aar-test-classes"; }
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$out" && jar xf "$jar")
  done
  if [ "$out" = "$target/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # This aapt knows <item type="id"> but not the shorter <id> tag that newer AARs use.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
done
rm -rf "$target/classes/META-INF"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -J "$target/generated-sources/r" \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" \
  -A src/main/assets \
  --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_"
