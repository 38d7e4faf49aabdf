#!/usr/bin/env bash
# The TLS key of the merchant back-end stand-in (stubs/server) and the trust store by which the tests' JVM
# trusts it, made once per build folder with the JDK's keytool (never committed): target/tls.
set -euo pipefail
cd "$(dirname "$0")/.."
D=target/tls
[ -f "$D/trust.p12" ] && exit 0
mkdir -p "$D"
rm -f "$D/server.p12"
keytool -genkeypair -keystore "$D/server.p12" -storetype PKCS12 -storepass changeit -alias merchant \
    -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=api.merchant.example" \
    -ext "SAN=dns:api.merchant.example,dns:app.shop.example,dns:app.service.example,dns:api.example,dns:downloads.example"
keytool -exportcert -keystore "$D/server.p12" -storepass changeit -alias merchant -file "$D/merchant.crt"
keytool -importcert -noprompt -keystore "$D/trust.p12" -storetype PKCS12 -storepass changeit -alias merchant \
    -file "$D/merchant.crt"
