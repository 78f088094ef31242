#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class paths, makes R with aapt2
# from the libraries' resources and the app's, copies the files named in sources.txt into target/listed-src,
# and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
# Maven's run (argument `build`) keeps its own R and resource table, so that a developer's run beside it
# (no argument: R for tools/check.sh) can't swap them under a build.
if [ "${1:-}" = build ]; then RDIR=$T/build-r; APK=$T/build-res.apk; else RDIR=$T/generated-sources/r; APK=$T/app-res.apk; fi
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar-classes $T/test-aar-classes $T/aar-x $T/res-flat $T/generated-sources/r

# 1. AARs: classes.jar and libs/*.jar into the class folders; res and manifest kept for aapt2.
extract() { # dir-of-aars class-folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    out=$T/aar-x/$name
    if [ ! -e "$out/.done" ]; then
      rm -rf "$out"; mkdir -p "$out"
      unzip -q -o "$aar" -d "$out"
      for jar in "$out"/classes.jar "$out"/libs/*.jar; do
        if [ -e "$jar" ]; then unzip -qq -o "$jar" -d "$2"; fi
      done
      rm -f "$2"/module-info.class "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
      touch "$out/.done"
    fi
  done
}
extract $T/aars $T/aar-classes
extract $T/test-aars $T/test-aar-classes
if [ "${1:-}" = build ]; then   # hard links: fast, and no class of an earlier build stays behind
  rm -rf $T/classes $T/test-classes && mkdir -p $T/classes $T/test-classes
  cp -al $T/aar-classes/. $T/classes/ && cp -al $T/test-aar-classes/. $T/test-classes/
fi

# 2. Resources: compile each library's res and the app's, link once into R for all of them.
libs=(); pkgs=()
for aar in $T/aars/*.aar $T/test-aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); out=$T/aar-x/$name
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    flat=$T/res-flat/$name.zip
    if [ ! -e "$flat" ]; then
      # The system colours of values-v31+ are not in the API 29 framework table that aapt2 links against.
      { grep -rl 'android:color/system_' "$out/res" || true; } | xargs -r rm -f
      # Nor is the attribute android:lStar (API 31): core's ColorStateListItem styleable keeps its own lStar.
      { grep -rl 'name="android:lStar"' "$out/res" || true; } | xargs -r sed -i '/name="android:lStar"/d'
      aapt2 compile --dir "$out/res" -o "$flat"
    fi
    libs+=(-R "$flat")
  fi
  if [ -s "$out/R.txt" ] && [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
done
appflat=$T/res-flat/app.$$.zip; aapt2 compile --dir src/main/res -o $appflat
extra=$(IFS=:; echo "${pkgs[*]}")
rtmp=$RDIR.$$; mkdir -p $rtmp
aapt2 link -o $APK.$$ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${libs[@]}" -R $appflat -A src/main/assets --java $rtmp \
  --extra-packages "$extra" --output-text-symbols $RDIR.txt --min-sdk-version 26 --target-sdk-version 34
mv -f $APK.$$ $APK
rm -rf $RDIR && mv $rtmp $RDIR; rm -f $appflat
[ "${1:-}" = build ] || exit 0

# 3. The sources the build compiles: those named in sources.txt.
stmp=$T/listed-src.$$; mkdir -p $stmp
{ grep -v '^\s*\(#\|$\)' sources.txt || true; } | xargs -r cp --parents -t $stmp
rm -rf $T/listed-src && mv $stmp $T/listed-src

# 4. Robolectric: the app's manifest, resources and package.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$APK
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.selnenix.app
PROPS
