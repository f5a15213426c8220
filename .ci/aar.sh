#!/usr/bin/env bash
# Expands the AARs that maven-dependency-plugin copied (classes.jar and libs/*.jar onto the
# class path) and runs aapt once over the app's and the libraries' resources, making R and
# the resource apk that Robolectric reads. Arguments: basedir, build directory, framework-res.apk.
set -euo pipefail
base=$1; out=$2; fw=$3
expand() { # aar dir, classes dir, x dir
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$1" != "$out/aar" ] && [ -e "$out/aar/$(basename "$aar")" ] && continue
    name=$(basename "$aar" .aar); x="$3/$name"
    if [ ! -e "$x/.done" ]; then
      rm -rf "$x"; mkdir -p "$x"; unzip -q -o "$aar" -d "$x"
      for jar in "$x"/classes.jar "$x"/libs/*.jar; do
        [ -s "$jar" ] && { unzip -qq -o "$jar" -d "$2" 2>/dev/null || [ $? -le 1 ]; }
      done
      touch "$x/.done"
    fi
  done
}
expand "$out/aar" "$out/classes" "$out/aar-x"
expand "$out/aar-test" "$out/test-classes" "$out/aar-test-x"

res=(-S "$base/src/main/res"); pkgs=()
for x in "$out"/aar-x/*/; do
  [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ] && res+=(-S "${x%/}/res")
  if [ -s "$x/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  fi
done
ap="$out/resources.ap_"
if [ -e "$ap" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$out/aar" -newer "$ap" 2>/dev/null | head -1)" ]; then
  exit 0
fi
mkdir -p "$out/generated-sources/r"
pkgs+=(com.jess.arms com.syroria.navicus)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${res[@]}" \
  ${extra:+--extra-packages "$extra"} -J "$out/generated-sources/r" -F "$ap.tmp"
mv "$ap.tmp" "$ap"
