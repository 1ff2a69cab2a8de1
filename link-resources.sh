#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs listed in target/aars.txt and
# target/test-aars.txt, puts their classes on the class paths and links the app's
# resources with every library's into R classes and target/app.ap_ with Debian's aapt.
set -e
cd "$(dirname "$0")"
out=target/aar
mkdir -p "$out" target/classes target/test-classes target/generated-sources/r

unpack() { # $1: AAR file, $2: folder for its classes
    local dir="$out/$(basename "$1" .aar)"
    [ -d "$dir" ] || unzip -qo "$1" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$2"; fi
    echo "$dir"
}

res=(-S src/main/res)
packages=()
for aar in $(tr ':' '\n' < target/aars.txt); do
    dir=$(unpack "$aar" target/classes)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done
for aar in $(tr ':' '\n' < target/test-aars.txt | grep -vxF -f <(tr ':' '\n' < target/aars.txt)); do
    unpack "$aar" target/test-classes > /dev/null
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
    -J target/generated-sources/r -F target/app.ap_ --extra-packages "$extra"
