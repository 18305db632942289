#!/bin/bash
# Unpacks the AARs (classes into target/aar-classes and target/classes) and compiles all resources with aapt
set -e
cd "$(dirname "$0")/.."
T=target; A=$T/aar; mkdir -p $A
for f in $T/aars/*.aar; do n=$(basename $f .aar); [ -d $A/$n ] || unzip -q -o $f -d $A/$n; done
mkdir -p $T/classes $T/aar-classes $T/generated-sources/r $T/test-classes/com/android/tools
S=""; P=""
for d in $A/*/; do
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/aar-classes
  if [ -d $d/res ]; then
    find $d/res -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    S="$S -S $d/res"
  fi
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2); P="$P:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ -J $T/generated-sources/r --extra-packages ${P#:}
ASM=$(ls ~/.m2/repository/org/ow2/asm/asm/*/asm-*.jar | sort -V | tail -1); ASMC=$(ls ~/.m2/repository/org/ow2/asm/asm-commons/*/asm-commons-*.jar | sort -V | tail -1)
java -cp $ASM:$ASMC build/Jetify.java $T/aar-classes
cp -r $T/aar-classes/. $T/classes
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.belldigi.android
EOT
