#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# copied the AARs to target/aar (compile+runtime) and target/test-aar (test only).
#  1. unzips every AAR; its classes.jar and libs/*.jar go into target/classes (test AARs: target/test-classes)
#  2. aapt (Debian, Android 10) builds the app's resource table from src/main/res + every AAR's res,
#     writes R.java for the app and for each library package, and the resource APK for Robolectric
#  3. writes BuildConfig (the manifest's version) and compiles it with the R classes into target/classes
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resources)
# Needs: apt-get install -y aapt android-framework-res unzip
set -euo pipefail
cd "$(dirname "$0")"
T=target
APP_PACKAGE=com.prinotia.app
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-prep.sh: run first: apt-get update && apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
fi
JAVAC="${JAVA_HOME:+$JAVA_HOME/bin/}javac"

explode() {  # $1: folder of *.aar files, $2: class output folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
explode $T/aar $T/classes
explode $T/test-aar $T/test-classes

# Library resources. Debian's aapt is aapt v1 with the API 29 framework, so two rewrites are needed:
#  - AARs are built by aapt2 and declare ids as <id name="x"/>; aapt v1 wants <item type="id" name="x"/>
#  - androidx.core's styleable ColorStateListItem uses android:lStar (API 31), unknown to API 29;
#    a local attr with the same R field name (ColorStateListItem_android_lStar) keeps core's code linking.
rm -rf $T/aar-res && mkdir -p $T/aar-res
res_args=() packages=()
for dir in $T/aar/*/; do
  [ -d "$dir/res" ] || continue
  name=$(basename "$dir")
  cp -r "$dir/res" "$T/aar-res/$name"
  res_args+=(-S "$T/aar-res/$name")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
find $T/aar-res -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +

gen=$T/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK_RES" ${extra:+--extra-packages "$extra"} \
  -J "$gen" -F $T/app-resources.ap_
# BuildConfig: the version the manifest declares, for the code that compares versions
version_code=$(sed -n 's/.*android:versionCode="\([0-9]*\)".*/\1/p' src/main/AndroidManifest.xml)
mkdir -p "$gen/com/prinotia/app"
cat > "$gen/com/prinotia/app/BuildConfig.java" <<EOF
package $APP_PACKAGE;
public final class BuildConfig {
  public static final int VERSION_CODE = $version_code;
}
EOF
find "$gen" -name R.java -o -name BuildConfig.java > $T/r-sources.txt
"$JAVAC" -nowarn -encoding UTF-8 --release 17 -d $T/classes @$T/r-sources.txt

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/app-resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PACKAGE
EOF

echo "android-prep.sh: $(ls $T/aar/*.aar | wc -l) AARs, R classes for $APP_PACKAGE + ${#packages[@]} library packages"
