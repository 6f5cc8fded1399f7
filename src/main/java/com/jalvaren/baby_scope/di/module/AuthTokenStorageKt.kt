package com.jalvaren.baby_scope.di.module
