#!/usr/bin/env bash
# Build step called by pom.xml at generate-sources: unpacks the AARs that Maven copied, puts their
# classes on the class path, and runs Debian's aapt once to make every R class and the resource APK
# that Robolectric reads.
# Arguments: aar dir, R source dir, classes dir, test-classes dir, framework-res.apk.
set -euo pipefail
aars=$1 gen=$2 classes=$3 testClasses=$4 framework=$5
cd "$(dirname "$0")"
mkdir -p "$gen" "$classes" "$testClasses/com/android/tools"

res=() packages=(com.eldedex.baseframe com.eldedex.customdialog com.eldedex.addressselector)
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    if [ -d "$dir/res" ]; then
        # aapt v1 rejects the short <id name="x"/> form.
        find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec sed -i -E 's#<id name="([^"]+)" ?/>#<item name="\1" type="id"/>#g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res[@]}" -A src/main/assets -J "$gen" \
    -F "$(dirname "$classes")/resources.ap_" --extra-packages "$extra"

cat > "$testClasses/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(dirname "$classes")/resources.ap_
EOF
