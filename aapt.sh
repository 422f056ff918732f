#!/bin/sh
set -eu --
pkgs=
for aar in target/dependency/*.aar; do
  d=${aar%.aar}
  unzip -qo "$aar" -d "$d" && unzip -qo "$d/classes.jar" -d target/classes
  [ ! -d "$d/res" ] || { find "$d/res" -name '*.xml' -exec sed -i 's#<id name=#<item type="id" name=#g' {} +; set -- "$@" -S "$d/res"; }
  [ ! -s "$d/R.txt" ] || pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "$@" --extra-packages "${pkgs#:}" -J target/r -F target/app.ap_
