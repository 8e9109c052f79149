#!/usr/bin/env bash
# Android steps of the Maven build (phase generate-sources), run as: build/android.sh <target dir>
# 1. puts the classes of every AAR that maven-dependency-plugin copied to target/aar-files on the class path
#    (target/classes), Kotlin module files included;
# 2. makes R with Debian's aapt from src/main/res and the libraries' res (three textual fixes that aapt 1 needs);
# 3. writes the class-path file by which Robolectric finds the manifest and the resources.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
# R is made for the manifest's package and for each package whose R the code imports
app_r_packages=$(cat "$root/build/r-packages.txt" | grep -v '^#' | paste -sd: -)

mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"

# one folder for each AAR that maven-dependency-plugin copied to target/aar-files
changed=0
for aar in "$target"/aar-files/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; changed=1; fi
done
if [ $changed = 1 ] || [ ! -d "$target/aar-classes" ]; then
  rm -rf "$target/aar-classes"; mkdir -p "$target/aar-classes"
  for jar in "$target"/aar/*/classes.jar "$target"/aar/*/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qqo "$jar" -d "$target/aar-classes"
  done
fi
# each build compiles into a class path that holds the AAR classes and nothing left from an earlier compile
rm -rf "$target/classes"; cp -r "$target/aar-classes" "$target/classes"

# the libraries' res, fixed for aapt 1
libres=()
packages=()
rm -rf "$target/aar-res"
for dir in "$target"/aar/*/; do
  name=$(basename "$dir")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] || continue
  cp -r "$dir/res" "$target/aar-res/$name" 2>/dev/null || { mkdir -p "$target/aar-res"; cp -r "$dir/res" "$target/aar-res/$name"; }
  find "$target/aar-res/$name" -name '*.xml' -print0 | xargs -0 -r sed -i \
    -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#"@id/#"@+id/#g'
  find "$target/aar-res/$name" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e \
    's{(<declare-styleable\b.*?</declare-styleable>)}{ my $s=$1; $s =~ s/<attr format="[^"]*" (name="android:)/<attr $1/g; $s =~ s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; $s }gse'
  libres+=(-S "$target/aar-res/$name")
done
# android:lStar (API 31) is unknown to the API 29 framework that aapt links against: the item is dropped, and
# androidx.core's R gets its index as that of the library's own lStar attribute (added below)
sed -i '/<attr name="android:lStar"\/>/d' "$target"/aar-res/*/values/values.xml

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
[ -n "$app_r_packages" ] && extra="$extra:$app_r_packages"
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${libres[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"
sed -i 's#^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#' \
  "$target/generated-sources/r/androidx/core/R.java"

pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$root/src/main/AndroidManifest.xml" | head -1)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=$pkg
PROPS
