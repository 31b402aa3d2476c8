#!/bin/sh
set -e
mvn -q test-compile
mkdir -p target/pub/values
awk '/class/{t=$5} /static int/{split($4,a,/[=;]/); print "<public type=\"" t "\" name=\"" a[1] "\" id=\"" a[2] "\"/>"}
  BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/com/obrovex/R.java > target/pub/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/pub -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
unzip -oq ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
