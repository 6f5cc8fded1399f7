package com.jalvaren.baby_scope.data.name.dto
