#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path, makes R and the resource apk with aapt,
# and makes the key store that the promoted-apps stand-in (stubs/ownads) serves and tests trust.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/generated-sources/r"
res=() packages=()
for file in "$target"/aars/*.aar; do
  aar=${file%.aar}
  unzip -qo "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
  if [ -d "$aar/res" ]; then
    res+=(-S "$aar/res")
    packages+=("$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/app.apk"
rm -f "$target/ownads.jks"
keytool -genkeypair -keystore "$target/ownads.jks" -storepass ownads -keypass ownads -alias ownads \
  -keyalg RSA -validity 3650 -dname CN=ownads.example -ext SAN=dns:ownads.example 2>/dev/null
