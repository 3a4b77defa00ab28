#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to $1/aar-files/{main,test}, merges their classes
# into $1/classes (test AARs into $1/test-classes), rewrites their res/ for aapt 1,
# then runs aapt 1 (R for the app, the com.brivebex.ads module and each library, compiled into $1/classes).
# Usage: android-res.sh <build dir> <framework-res.apk>
set -euo pipefail
out=$1; fw=$2
mkdir -p "$out/classes" "$out/test-classes" "$out/generated-sources/r"

# resources: redone only when an input changed
stamp=$( { ls -l "$out"/aar-files/*/ 2>/dev/null; find src/main/res src/main/AndroidManifest.xml fw-extra android-res.sh fixres.py \
  $( [ -d src/main/assets ] && echo src/main/assets ) -type f -printf '%p %T@ %s\n' | sort; } | md5sum)
[ -f "$out/res.stamp" ] && [ "$(cat "$out/res.stamp")" = "$stamp" ] && exit 0

res=(-S src/main/res); pkgs=(com.brivebex.ads); libres=()
for aar in "$out"/aar-files/main/*.aar; do
  d=$out/aar/$(basename "$aar" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res"); libres+=("$d/res")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
for aar in "$out"/aar-files/test/*.aar; do
  [ -f "$aar" ] || continue
  unzip -q -o -p "$aar" classes.jar > "$out/tmp.jar" && unzip -q -o "$out/tmp.jar" -d "$out/test-classes"
done
rm -f "$out/tmp.jar"
python3 fixres.py "${libres[@]}"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
# framework attrs/colors newer than framework-res.apk (API 29), under their real public ids
aapt package -f -x -M fw-extra/AndroidManifest.xml -S fw-extra/res -F "$out/fw-extra.apk" 2>/dev/null
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I "$fw" -I "$out/fw-extra.apk" -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  2>&1 | { grep -vE 'ResourceType W|Package not found for resource #0101' || true; }
find "$out/generated-sources/r" -name R.java > "$out/r-files.txt"
javac -J-Xmx6g -nowarn -encoding UTF-8 -d "$out/classes" @"$out/r-files.txt"
echo "$stamp" > "$out/res.stamp"
