#!/bin/sh -e
# Links src/main/res under the ids in R.java, adds androidx.test monitor from its .aar, and runs the tests.
mvn -q test-compile
M=~/.m2/repository
awk '/class/{t=$5}/int/{sub(/;/,"",$6);print "com.pritavo.books17191:"t"/"$4" = "$6}' src/main/java/com/pritavo/books17191/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $M/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/res.apk target/res.zip
unzip -qo $M/androidx/test/monitor/1.8.0/*.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn test
