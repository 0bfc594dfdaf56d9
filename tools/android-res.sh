#!/usr/bin/env bash
# Runs inside the Maven build (exec-maven-plugin, generate-sources), cwd = project basedir.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
AAR=$T/aar
# 0. explode each AAR copied by dependency:copy-dependencies (dependency:unpack has no 'aar' archiver)
mkdir -p $AAR
for f in $T/aar-files/*.aar; do
  d=$AAR/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 'assets/*' 2>/dev/null || true; touch "$d"; fi
done
# 1. classes.jar of every AAR -> target/classes (on every compile/test class path)
mkdir -p $T/classes
stamp=$T/aar/.classes-unzipped
if [ ! -f $stamp ] || [ -n "$(find $AAR -mindepth 1 -maxdepth 1 -newer $stamp | head -1)" ]; then
  for j in $AAR/*/classes.jar $AAR/*/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' >/dev/null; done
  touch $stamp
fi
# 2. resources: aapt2-isms in library res rewritten for aapt v1, app res first, then library res dirs
python3 tools/resfix.py $AAR $T/aar-res $FW
resdirs=(-S src/main/res)
for d in $AAR/*/; do [ -d "$d/res" ] && resdirs+=(-S "$T/aar-res/$(basename $d)/res"); done
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r $T/android/assets
aapt package -f -m --auto-add-overlay \
  --extra-packages com.velvizo.android.booking:com.velvizo.android.availabilityold:com.velvizo.android.report:com.velvizo.android.reviews:com.velvizo.android.profile:com.velvizo.android.uicomponents \
  -M src/main/AndroidManifest.xml "${resdirs[@]}" -A src/main/assets -I $FW \
  -J $T/generated-sources/r \
  --output-text-symbols $T/android \
  --min-sdk-version 24 --target-sdk-version 34 \
  -F $T/android/app.ap_
python3 tools/gen_r.py $T/android/R.txt $AAR $T/generated-sources/r
cp src/main/AndroidManifest.xml $T/android/AndroidManifest.xml
