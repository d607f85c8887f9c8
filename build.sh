#!/bin/sh
set -e
# Build, link the resources under R.java's ids with aapt, then run the tests under Robolectric.
mvn -q test-compile
cp -r src/main/res target
awk -F'[ ;]+' 'BEGIN{print "<resources>"} $5=="class"{c=$6} $4=="int"{print "<public type=\"" c "\" name=\"" $5 "\" id=\"" $7 "\"/>"; if(c=="id")print "<item type=\"id\" name=\"" $5 "\"/>"} END{print "</resources>"}' src/main/java/com/ralnerex/science8491/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $(find ~/.m2 -name android-all-14-robolectric-10818077.jar) -F target/app.ap_
unzip -p $(find ~/.m2 -name monitor-1.8.0.aar) classes.jar | (cd target/test-classes && jar x)
mvn -q surefire:test "$@"
