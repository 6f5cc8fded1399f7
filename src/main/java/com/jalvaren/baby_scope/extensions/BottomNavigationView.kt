package com.jalvaren.baby_scope.extensions
