#!/usr/bin/env bash
# Build step run by Maven (see pom.xml): unpacks each AAR that copy-dependencies put in <target>/aars, puts their
# classes on the class path, compiles all resources with one aapt run into R.java and a resource apk, and writes the
# test_config.properties that tells Robolectric where the manifest and that apk are.
# Usage: bash android-res.sh <target folder> <framework-res.apk>
set -e
t=$1
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=()
pkgs=com.vtb.commonlibrary
for a in "$t"/aars/*/*.aar; do
    d=${a%.aar}
    if [ ! -d "$d" ]; then
        unzip -qo "$a" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes" -x 'META-INF/*'; fi
        done
    fi
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # androidx.cardview keeps the R class of the first commit (src/main/java/androidx/cardview/R.java).
    if [ -s "$d/R.txt" ] && [ "$p" != androidx.cardview ]; then pkgs=$pkgs:$p; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$2" -S src/main/res -S stubs/res \
    "${res[@]}" --extra-packages "$pkgs" -J "$t/generated-sources/r" -F "$t/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
    "$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
