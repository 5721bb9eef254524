# Builds R from the resources, puts the AARs' classes beside it, then compiles the Kotlin.
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
mkdir -p target/classes
aapt package -f -m -J target -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk
javac -d target/classes target/co/carroll/ijsyz/R.java
cd target/classes
for a in ../dependency/*.aar; do unzip -p $a classes.jar | jar x; done
cd ../..
mvn compile
