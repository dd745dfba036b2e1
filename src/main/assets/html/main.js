// Reports the reading offset to the app as a "scrolltop:N" link once scrolling stops.
var scrollTimer = null;
window.onscroll = function () {
    clearTimeout(scrollTimer);
    scrollTimer = setTimeout(function () {
        window.location.href = "scrolltop:" + Math.round(window.pageYOffset);
    }, 300);
};
