#!/usr/bin/env bash
# The Android part of the build that Gradle would do: puts each library's classes beside the app's
# (compile scope into target/classes, test scope into target/test-classes) and runs Debian's aapt,
# which makes R for the app and for every library package, and the resource package target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"
# each copied aar/apklib unpacked into its own folder: target/aar/NAME, target/aar-test/NAME, target/apklib/NAME
for kind in aar aar-test apklib; do
    for file in "$T"/libs/$kind/*; do
        [ -f "$file" ] || continue
        name=$(basename "${file%.*}")
        [ -d "$T/$kind/$name" ] || { mkdir -p "$T/$kind"; unzip -qo "$file" -d "$T/$kind/$name"; }
    done
done
# the apklib's IcsLinearLayout has a private method whose name later framework releases made public
sed -i 's/hasDividerBeforeChildAt(/hasIcsDividerBeforeChildAt(/g' \
    "$T/apklib/library/src/com/viewpagerindicator/IcsLinearLayout.java"
res=(-S src/main/res)
pkgs=()
for lib in "$T"/aar/*/ "$T"/apklib/*/; do
    [ -f "$lib/classes.jar" ] && unzip -qo "$lib/classes.jar" -d "$T/classes"
    [ -d "$lib/res" ] && res+=(-S "$lib/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)")
done
for lib in "$T"/aar-test/*/; do
    [ -f "$lib/classes.jar" ] && unzip -qo "$lib/classes.jar" -d "$T/test-classes"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
# aapt writes a Manifest class for each package (the manifest declares a permission): the app keeps its own
find "$T/generated-sources/r" -name Manifest.java -delete
