#!/bin/sh
# A program for the tests: an HTTP server on the port that the executable server gives it.
exec python3 -m http.server "$MICRONAUT_SERVER_PORT" --bind localhost
