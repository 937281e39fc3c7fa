package com.obrezo.app.ui.track
