#!/bin/bash
# Run by Maven (pom.xml) before compiling: puts the AARs' classes on the class path, links the app's
# res/ with theirs through Debian's aapt into target/resources.ap_, compiles the libraries' R classes
# and writes the test_config.properties that Robolectric reads. The committed R.java stays.
set -e
T=$PWD/target A=target/aar G=target/generated-sources/r
rm -rf $A/x $G
mkdir -p $A/x $G target/classes target/test-classes/com/android/tools target/assets target/tmp target/lstar/values
echo '<resources><attr name="android_lStar" format="float"/></resources>' > target/lstar/values/attrs.xml
res=() pkgs=()
for f in $A/main/*.aar $A/test/*.aar; do
  d=$A/x/$(basename $f .aar)
  unzip -qo $f -d $d
  out=target/classes; [[ $f == $A/test/* ]] && out=target/test-classes
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $out; done
  [[ $f == $A/test/* || ! -d $d/res ]] && continue
  # aapt v1 against API 29's framework-res rejects these three forms in the libraries' values.
  find $d/res -path '*/values*' -name '*.xml' -exec sed -i -E -e 's/<attr name="android:lStar"/<attr name="android_lStar"/' \
    -e 's/<id name=/<item type="id" name=/' -e '/<attr .*name="android:/ s/ format="[^"]*"//' {} +
  res+=(-S $d/res)
  [ -s $d/R.txt ] && pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
aapt package -f -m --no-crunch --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res -S target/lstar "${res[@]}" \
  --extra-packages $(IFS=:; echo "${pkgs[*]}") -J $G -F target/resources.ap_
rm $G/com/example/wadi/R.java
javac -nowarn -d target/classes $(find $G -name '*.java')
printf '%s\n' "android_resource_apk=$T/resources.ap_" "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" \
  "android_merged_assets=$T/assets" android_custom_package=com.example.wadi > target/test-classes/com/android/tools/test_config.properties
