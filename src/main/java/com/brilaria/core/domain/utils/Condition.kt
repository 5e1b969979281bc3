package com.brilaria.core.domain.utils
