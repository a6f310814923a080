#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied to target/aars (and target/test-aars), puts their
# classes on the class path, links the app's resources with theirs through Debian's aapt (v1), and
# writes the R classes and the resource file that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

unpack_classes() { # $1 unpacked AAR, $2 class folder
    [ -f "$1/classes.jar" ] && unzip -qo "$1/classes.jar" -d "$2" -x 'META-INF/*'
    for jar in "$1"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
    done
    return 0
}

res_args=()
packages=()
while read -r aar; do
    dir="$T/aar/$(echo "${aar#$T/aars/}" | tr / _)"
    unzip -qo "$aar" -d "$dir"
    unpack_classes "$dir" "$T/classes"
    if [ -d "$dir/res" ]; then
        # aapt v1 refuses an "@id/" that comes before its "@+id/".
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
        res_args+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done < <(find "$T/aars" -name '*.aar' | sort)

# AARs needed by the tests alone (androidx.test:monitor)
if [ -d "$T/test-aars" ]; then
    while read -r aar; do
        rel="${aar#$T/test-aars/}"
        [ -f "$T/aars/$rel" ] && continue
        dir="$T/aar/test_$(echo "$rel" | tr / _)"
        unzip -qo "$aar" -d "$dir"
        unpack_classes "$dir" "$T/test-classes"
    done < <(find "$T/test-aars" -name '*.aar' | sort)
fi

asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    "${asset_args[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" \
    -F "$T/resources.ap_"

config="$T/test-classes/com/android/tools"
mkdir -p "$config"
{
    echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"
    echo "android_resource_apk=$PWD/$T/resources.ap_"
    echo "android_custom_package=ali.alhadidi.gif_facebook"
} > "$config/test_config.properties"
