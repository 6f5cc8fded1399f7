package com.jalvaren.baby_scope.data.attempt.dto
