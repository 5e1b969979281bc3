package com.brilaria.core.domain.chart.storage
